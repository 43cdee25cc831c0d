/*
 * Holds one chemical record as plain String fields, with a getter and setter for each and a
 * toString that lists every field. No field has an initialiser and no setter checks its argument,
 * so a new instance reads null everywhere until set, and getters hand back exactly what was
 * stored. Numeric-looking values such as boilingPoint, flashPoint or molecularMass are kept as
 * text and never parsed. ChemicalAdapter reads six of these fields for its rows.
 */
package com.brimelix.xhdproject.module.wiki.model.response;

/**
 * Has only the implicit no-argument constructor, so instances start empty and are filled through
 * the setters.
 */
public class ResponseChemicalModel {

    /**
     * Physical properties are stored as text exactly as set, so a value with units or a range
     * stays one string.
     */
    private String boilingPoint;
    /**
     * casNo and unNo are kept as text, so leading zeros or dashes inside them survive unchanged.
     */
    private String casNo;
    /**
     * createTime and updateTime are Strings too, so no date parsing or time-zone handling happens
     * here.
     */
    private String createTime;
    private String dangerFeature;
    private String extinguishmentWay;
    /**
     * fireInsuranceClassify and riskCategory hold free text; no enum limits their values.
     */
    private String fireInsuranceClassify;
    private String flashPoint;
    private String healthHazard;
    /**
     * id is a String; nothing in this class compares or validates it.
     */
    private String id;
    private String inflammability;
    private String inhibitedReactant;
    private String intrusionWay;
    private String leakageProcess;
    /**
     * lowerExplosiveLimit and upperExplosiveLimit are separate fields with no check that lower is
     * below upper. ChemicalAdapter shows them in tv_bzxx and tv_bzsx.
     */
    private String lowerExplosiveLimit;
    private String meltingPoint;
    private String molecularFormula;
    private String molecularMass;
    /**
     * ChemicalAdapter writes name into tv_name; nameEn is a separate field and that adapter does
     * not show it.
     */
    private String name;
    private String nameEn;
    private String operateId;
    private String operateUsername;
    private String polymericHarm;
    private String precautionStorageTransport;
    /**
     * relativeDensity and saturatedVaporPressure stay text, so as Strings "1.2" and "1.20" are not
     * equal.
     */
    private String relativeDensity;
    private String riskCategory;
    private String saturatedVaporPressure;
    private String selfIgnitionPoint;
    /**
     * serialNo is a String, so ordering records by it compares text: "10" sorts before "9".
     */
    private String serialNo;
    /**
     * ChemicalAdapter reads solubility for tv_rjx, a view it also registers for child clicks.
     */
    private String solubility;
    private String stability;
    /**
     * The four touchLimit fields are independent Strings; none is derived from another.
     */
    private String touchLimitMacCn;
    private String touchLimitMacFsu;
    private String touchLimitStelEn;
    private String touchLimitTwaEn;
    /**
     * toxicity, toxicityLc50 and toxicityLd50 are kept apart, so changing one never affects the
     * others.
     */
    private String toxicity;
    private String toxicityLc50;
    private String toxicityLd50;
    private String unNo;
    private String updateTime;
    private String upperExplosiveLimit;
    /**
     * valid is a String, not a boolean, so any text can be stored and nothing here interprets it.
     */
    private String valid;
    /**
     * visualCharacter feeds tv_wgyxz in ChemicalAdapter, one of its three child-click views.
     */
    private String visualCharacter;

    /**
     * Every getter here returns the stored reference with no copy or default. Strings are
     * immutable, so callers cannot change the field through it.
     */
    public String getBoilingPoint() {
        return boilingPoint;
    }

    /**
     * Setters store the argument as is, with no trimming, null check or length limit; passing null
     * clears the field.
     */
    public void setBoilingPoint(String boilingPoint) {
        this.boilingPoint = boilingPoint;
    }

    public String getCasNo() {
        return casNo;
    }

    public void setCasNo(String casNo) {
        this.casNo = casNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDangerFeature() {
        return dangerFeature;
    }

    public void setDangerFeature(String dangerFeature) {
        this.dangerFeature = dangerFeature;
    }

    public String getExtinguishmentWay() {
        return extinguishmentWay;
    }

    public void setExtinguishmentWay(String extinguishmentWay) {
        this.extinguishmentWay = extinguishmentWay;
    }

    public String getFireInsuranceClassify() {
        return fireInsuranceClassify;
    }

    public void setFireInsuranceClassify(String fireInsuranceClassify) {
        this.fireInsuranceClassify = fireInsuranceClassify;
    }

    public String getFlashPoint() {
        return flashPoint;
    }

    public void setFlashPoint(String flashPoint) {
        this.flashPoint = flashPoint;
    }

    /**
     * Returned unchanged and possibly null; ChemicalAdapter puts it in tv_jkwh.
     */
    public String getHealthHazard() {
        return healthHazard;
    }

    public void setHealthHazard(String healthHazard) {
        this.healthHazard = healthHazard;
    }

    /**
     * Callers compare ids as text, so "007" and "7" are different ids.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInflammability() {
        return inflammability;
    }

    public void setInflammability(String inflammability) {
        this.inflammability = inflammability;
    }

    public String getInhibitedReactant() {
        return inhibitedReactant;
    }

    public void setInhibitedReactant(String inhibitedReactant) {
        this.inhibitedReactant = inhibitedReactant;
    }

    public String getIntrusionWay() {
        return intrusionWay;
    }

    public void setIntrusionWay(String intrusionWay) {
        this.intrusionWay = intrusionWay;
    }

    public String getLeakageProcess() {
        return leakageProcess;
    }

    public void setLeakageProcess(String leakageProcess) {
        this.leakageProcess = leakageProcess;
    }

    /**
     * Returned as stored. Callers comparing it with getUpperExplosiveLimit must parse both
     * themselves, since both are text.
     */
    public String getLowerExplosiveLimit() {
        return lowerExplosiveLimit;
    }

    public void setLowerExplosiveLimit(String lowerExplosiveLimit) {
        this.lowerExplosiveLimit = lowerExplosiveLimit;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public void setMeltingPoint(String meltingPoint) {
        this.meltingPoint = meltingPoint;
    }

    public String getMolecularFormula() {
        return molecularFormula;
    }

    public void setMolecularFormula(String molecularFormula) {
        this.molecularFormula = molecularFormula;
    }

    public String getMolecularMass() {
        return molecularMass;
    }

    public void setMolecularMass(String molecularMass) {
        this.molecularMass = molecularMass;
    }

    /**
     * Returned unchanged; a null name leaves tv_name empty in ChemicalAdapter.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getOperateUsername() {
        return operateUsername;
    }

    public void setOperateUsername(String operateUsername) {
        this.operateUsername = operateUsername;
    }

    public String getPolymericHarm() {
        return polymericHarm;
    }

    public void setPolymericHarm(String polymericHarm) {
        this.polymericHarm = polymericHarm;
    }

    public String getPrecautionStorageTransport() {
        return precautionStorageTransport;
    }

    public void setPrecautionStorageTransport(String precautionStorageTransport) {
        this.precautionStorageTransport = precautionStorageTransport;
    }

    public String getRelativeDensity() {
        return relativeDensity;
    }

    public void setRelativeDensity(String relativeDensity) {
        this.relativeDensity = relativeDensity;
    }

    public String getRiskCategory() {
        return riskCategory;
    }

    public void setRiskCategory(String riskCategory) {
        this.riskCategory = riskCategory;
    }

    public String getSaturatedVaporPressure() {
        return saturatedVaporPressure;
    }

    public void setSaturatedVaporPressure(String saturatedVaporPressure) {
        this.saturatedVaporPressure = saturatedVaporPressure;
    }

    public String getSelfIgnitionPoint() {
        return selfIgnitionPoint;
    }

    public void setSelfIgnitionPoint(String selfIgnitionPoint) {
        this.selfIgnitionPoint = selfIgnitionPoint;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSolubility() {
        return solubility;
    }

    public void setSolubility(String solubility) {
        this.solubility = solubility;
    }

    public String getStability() {
        return stability;
    }

    public void setStability(String stability) {
        this.stability = stability;
    }

    public String getTouchLimitMacCn() {
        return touchLimitMacCn;
    }

    public void setTouchLimitMacCn(String touchLimitMacCn) {
        this.touchLimitMacCn = touchLimitMacCn;
    }

    public String getTouchLimitMacFsu() {
        return touchLimitMacFsu;
    }

    public void setTouchLimitMacFsu(String touchLimitMacFsu) {
        this.touchLimitMacFsu = touchLimitMacFsu;
    }

    public String getTouchLimitStelEn() {
        return touchLimitStelEn;
    }

    public void setTouchLimitStelEn(String touchLimitStelEn) {
        this.touchLimitStelEn = touchLimitStelEn;
    }

    public String getTouchLimitTwaEn() {
        return touchLimitTwaEn;
    }

    public void setTouchLimitTwaEn(String touchLimitTwaEn) {
        this.touchLimitTwaEn = touchLimitTwaEn;
    }

    public String getToxicity() {
        return toxicity;
    }

    public void setToxicity(String toxicity) {
        this.toxicity = toxicity;
    }

    public String getToxicityLc50() {
        return toxicityLc50;
    }

    public void setToxicityLc50(String toxicityLc50) {
        this.toxicityLc50 = toxicityLc50;
    }

    public String getToxicityLd50() {
        return toxicityLd50;
    }

    public void setToxicityLd50(String toxicityLd50) {
        this.toxicityLd50 = toxicityLd50;
    }

    public String getUnNo() {
        return unNo;
    }

    public void setUnNo(String unNo) {
        this.unNo = unNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpperExplosiveLimit() {
        return upperExplosiveLimit;
    }

    public void setUpperExplosiveLimit(String upperExplosiveLimit) {
        this.upperExplosiveLimit = upperExplosiveLimit;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getVisualCharacter() {
        return visualCharacter;
    }

    public void setVisualCharacter(String visualCharacter) {
        this.visualCharacter = visualCharacter;
    }

    /**
     * Builds "ResponseChemicalModel{", then every field as name='value' in declaration order
     * separated by ", ", and closes with '}'.
     */
    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes. With only name set to "Water",
        // the text starts "ResponseChemicalModel{boilingPoint='null', casNo='null'" and contains
        // "name='Water'". Quotes inside a value are not escaped, so a value holding ' makes the
        // output ambiguous to read back.
        return "ResponseChemicalModel{" +
                "boilingPoint='" + boilingPoint + '\'' +
                ", casNo='" + casNo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", dangerFeature='" + dangerFeature + '\'' +
                ", extinguishmentWay='" + extinguishmentWay + '\'' +
                ", fireInsuranceClassify='" + fireInsuranceClassify + '\'' +
                ", flashPoint='" + flashPoint + '\'' +
                ", healthHazard='" + healthHazard + '\'' +
                ", id='" + id + '\'' +
                ", inflammability='" + inflammability + '\'' +
                ", inhibitedReactant='" + inhibitedReactant + '\'' +
                ", intrusionWay='" + intrusionWay + '\'' +
                ", leakageProcess='" + leakageProcess + '\'' +
                ", lowerExplosiveLimit='" + lowerExplosiveLimit + '\'' +
                ", meltingPoint='" + meltingPoint + '\'' +
                ", molecularFormula='" + molecularFormula + '\'' +
                ", molecularMass='" + molecularMass + '\'' +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", polymericHarm='" + polymericHarm + '\'' +
                ", precautionStorageTransport='" + precautionStorageTransport + '\'' +
                ", relativeDensity='" + relativeDensity + '\'' +
                ", riskCategory='" + riskCategory + '\'' +
                ", saturatedVaporPressure='" + saturatedVaporPressure + '\'' +
                ", selfIgnitionPoint='" + selfIgnitionPoint + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", solubility='" + solubility + '\'' +
                ", stability='" + stability + '\'' +
                ", touchLimitMacCn='" + touchLimitMacCn + '\'' +
                ", touchLimitMacFsu='" + touchLimitMacFsu + '\'' +
                ", touchLimitStelEn='" + touchLimitStelEn + '\'' +
                ", touchLimitTwaEn='" + touchLimitTwaEn + '\'' +
                ", toxicity='" + toxicity + '\'' +
                ", toxicityLc50='" + toxicityLc50 + '\'' +
                ", toxicityLd50='" + toxicityLd50 + '\'' +
                ", unNo='" + unNo + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", upperExplosiveLimit='" + upperExplosiveLimit + '\'' +
                ", valid='" + valid + '\'' +
                ", visualCharacter='" + visualCharacter + '\'' +
                '}';
    }
}
