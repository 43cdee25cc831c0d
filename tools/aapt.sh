#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and makes R, the resource package (.ap_)
# and Robolectric's test_config.properties with aapt. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
for f in "$t"/aars/*.aar; do
    a=${f%.aar}
    [ "$f" -nt "$a" ] && rm -rf "$a" && unzip -qo "$f" -d "$a"
    out=$t/classes
    case "$a" in */monitor|*/espresso-idling-resource) out=$t/test-classes ;; esac
    for j in "$a"/classes.jar "$a"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/*'; fi
    done
    if [ -d "$a/res" ]; then res+=(-S "$a/res"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:com.google.android.material:androidx.recyclerview:androidx.transition:androidx.viewpager2:com.bumptech.glide:cn.jzvd:com.google.zxing.client.android
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.brimelix.xhdproject
PROPS
