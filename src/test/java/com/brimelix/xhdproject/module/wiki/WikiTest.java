/*
 * Walks the 安全百科 wiki starting from the home tile. wiki logs in and opens it, and topic taps one
 * of the first tab's topic rows and checks its toast. The tests then take the screen that row
 * started with next. Tabbed screens are read through page, which switches the NoScrollViewPager
 * and waits for the fragment's view. Lists are read through list, which waits for an exact adapter
 * count, and through row, which scrolls a position into a bound holder. Where only the launch
 * intent matters, started reads it from the Robolectric shadow instead of building the activity.
 */
package com.brimelix.xhdproject.module.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.platformnotice.view.PlatformNoticeActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.module.wiki.view.ChemicalActivity;
import com.brimelix.xhdproject.module.wiki.view.DangerActivity;
import com.brimelix.xhdproject.module.wiki.view.DrugActivity;
import com.brimelix.xhdproject.module.wiki.view.ExplosiveDangerChemicalActivity;
import com.brimelix.xhdproject.module.wiki.view.IdentificationActivity;
import com.brimelix.xhdproject.module.wiki.view.OccupationalHazardActivity;
import com.brimelix.xhdproject.module.wiki.view.StandardIndexActivity;
import com.brimelix.xhdproject.module.wiki.view.WikiIndexActivity;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WikiTest extends AppTest {

    /** Logs in and taps the 安全百科 tile. */
    private WikiIndexActivity wiki() {
        MainNewActivity home = next(login("zhangsan", "123456"), MainNewActivity.class);
        tile(home, "安全百科");
        assertEquals("安全百科", toast());
        return next(home, WikiIndexActivity.class);
    }

    /** Taps a topic row of the wiki's first tab; returns the wiki, which started the topic. */
    private WikiIndexActivity topic(int row, String name) {
        WikiIndexActivity wiki = wiki();
        // The row ids are views in the first page's layout. Clicking one starts the topic's screen
        // from the wiki activity, which is why callers pass the returned wiki to next.
        page(wiki, 0).getView().findViewById(row).performClick();
        assertEquals(name, toast());
        return wiki;
    }

    /** Page i of a tabbed screen, shown, with the tab's label checked. */
    private static Fragment page(Activity screen, int i, String... titles) {
        NoScrollViewPager pager = find(screen, R.id.tab_content);
        TabLayout tab = find(screen, R.id.tab);
        // Titles are optional. Callers that already checked the tabs pass none, and then page only
        // switches to the tab.
        if (titles.length > 0) {
            assertEquals(titles.length, tab.getTabCount());
            assertEquals(titles[i], tab.getTabAt(i).getText().toString());
        }
        // The page is made current before instantiateItem so that the fragment returned is the one
        // whose view gets created.
        pager.setCurrentItem(i);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        settle(() -> page.getView() != null);
        return page;
    }

    private static RecyclerView list(View root, int rows) {
        RecyclerView recy = root.findViewById(R.id.recy);
        // Waiting for an exact count rather than any rows also asserts the list's size. A list
        // holding any other number of rows keeps this condition false.
        settle(() -> recy.getAdapter().getItemCount() == rows);
        return recy;
    }

    private static View row(RecyclerView recy, int position) {
        recy.scrollToPosition(position);
        // Scrolling binds a holder for a position that is off screen.
        // findViewHolderForAdapterPosition is null until then.
        settle(() -> recy.findViewHolderForAdapterPosition(position) != null);
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String in(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity from) {
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then takes
        // it. A later check, such as the assertNull in aReboundLawRowOpensOnlyItsOwnChild,
        // therefore sees only activities started after this one.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String html(View root) {
        // Returns the HTML most recently passed to loadDataWithBaseURL on the page's webView, as
        // recorded by Robolectric's WebView shadow, without rendering it.
        return shadowOf((WebView) root.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theWikiHasTopicAndLawTabs() {
        WikiIndexActivity wiki = wiki();
        assertEquals("安全百科", text(wiki, R.id.tv_title));
        // The first topic row's parent holds all the topic rows, so its 8 children are the wiki's
        // topics.
        ViewGroup topics = (ViewGroup) page(wiki, 0, "风险因素", "法律法规").getView().findViewById(R.id.con_zdsgyhpdbz).getParent();
        assertEquals(8, topics.getChildCount());
        // The law tab has 3 top-level rows, the same count that laws relies on.
        list(page(wiki, 1, "风险因素", "法律法规").getView(), 3);
    }

    @Test
    public void majorAccidentCriteriaInTwoTabs() {
        WikiIndexActivity wiki = topic(R.id.con_zdsgyhpdbz, "重大事故隐患判定标准");
        StandardIndexActivity screen = next(wiki, StandardIndexActivity.class);
        assertEquals("重大事故隐患判定标准", text(screen, R.id.tv_title));
        String first = html(page(screen, 0, "化工和危险化学品", "工贸行业").getView());
        // The first tab's HTML carries both the chemical section and the 烟花爆竹 section.
        assertTrue(first.contains("化工和危险化学品生产经营单位重大风险判断") && first.contains("烟花爆竹"));
        assertTrue(html(page(screen, 1, "化工和危险化学品", "工贸行业").getView()).contains("工贸行业重大风险判断"));
    }

    @Test
    public void fireHazardCriteriaOpenAsPdf() {
        PDFActivity pdf = next(topic(R.id.con_zdhzyhpdff, "重大火灾隐患判定方法"), PDFActivity.class);
        // The url extra is compared in its percent-encoded form, exactly as the intent carries it.
        assertEquals(server.url() + "%E6%A8%A1%E6%9D%BF%E6%96%87%E4%BB%B6/%E9%87%8D%E5%A4%A7%E7%81%AB%E7%81%BE%E9%9A%90%E6%82%A3%E5%88%A4%E5%AE%9A%E6%96%B9%E6%B3%95.pdf",
                pdf.getIntent().getStringExtra("url"));
        assertEquals("重大火灾隐患判定方法", pdf.getIntent().getStringExtra("title"));
        // The remote PDF's root view turning visible means the file was fetched from the stub
        // server and shown.
        waitFor(() -> pdf.findViewById(R.id.remote_pdf_root).getVisibility() == View.VISIBLE);
    }

    @Test
    public void hazardSourceThresholdTable() {
        IdentificationActivity screen = next(topic(R.id.con_zdwxybsml, "重大危险源辨识目录"), IdentificationActivity.class);
        // The 114 adapter positions mix header rows, such as position 0, with numbered data rows
        // starting at position 1.
        RecyclerView recy = list(screen.findViewById(android.R.id.content), 114);
        View header = row(recy, 0);
        // A header row hides lin_content and draws its title in #3495E1. Data rows fill tv_index,
        // tv_name and tv_critical instead.
        assertEquals(View.GONE, header.findViewById(R.id.lin_content).getVisibility());
        assertEquals(Color.parseColor("#3495E1"), ((TextView) header.findViewById(R.id.tv_title)).getCurrentTextColor());
        View first = row(recy, 1);
        assertEquals("1", in(first, R.id.tv_index));
        assertEquals("0.5", in(first, R.id.tv_critical));
        assertEquals("除１．１项外的其他爆炸品", in(row(recy, 90), R.id.tv_name));
        // Position 102 is a header whose title is drawn red instead of the usual blue.
        View red = row(recy, 102);
        assertEquals("易于自燃的物质", in(red, R.id.tv_title));
        assertEquals(Color.RED, ((TextView) red.findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void aRecycledRowsThresholdIsNotRed() {
        IdentificationActivity screen = next(topic(R.id.con_zdwxybsml, "重大危险源辨识目录"), IdentificationActivity.class);
        RecyclerView recy = list(screen.findViewById(android.R.id.content), 114);
        // Binding the last position and then scrolling up 60 px at a time rebinds recycled
        // holders. This includes holders that earlier showed the red header at 102.
        row(recy, 113);
        while (recy.canScrollVertically(-1)) {
            recy.scrollBy(0, -60);
            // Idling the main looper lets each scroll lay out and bind rows before the children
            // are inspected.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < recy.getChildCount(); i++) {
                View row = recy.getChildAt(i);
                // Only data rows, those with lin_content visible, are checked, so that a holder
                // reused from the red header must not keep red on its tv_critical.
                if (row.findViewById(R.id.lin_content).getVisibility() == View.VISIBLE) {
                    assertFalse(((TextView) row.findViewById(R.id.tv_critical)).getCurrentTextColor() == Color.RED);
                }
            }
        }
    }

    @Test
    public void catalogueNotesAndItsPdf() {
        DangerActivity screen = next(topic(R.id.con_whpml, "危化品目录"), DangerActivity.class);
        assertEquals("危化品目录", text(screen, R.id.tv_title));
        assertTrue(html(screen.getWindow().getDecorView()).contains("危险化学品的定义和确定原则"));
        click(screen, R.id.lin_file);
        PDFActivity pdf = next(screen, PDFActivity.class);
        assertEquals(server.url() + "%E6%A8%A1%E6%9D%BF%E6%96%87%E4%BB%B6/%E5%8D%B1%E5%8C%96%E5%93%81%E7%9B%AE%E5%BD%95%E6%96%87%E6%A1%A3.pdf",
                pdf.getIntent().getStringExtra("url"));
        // Unlike the fire-hazard PDF, this one is started without a title extra.
        assertNull(pdf.getIntent().getStringExtra("title"));
        waitFor(() -> pdf.findViewById(R.id.remote_pdf_root).getVisibility() == View.VISIBLE);
    }

    private ExplosiveDangerChemicalActivity explosives() {
        return next(topic(R.id.con_yzbwxhxp, "易制爆危险化学品"), ExplosiveDangerChemicalActivity.class);
    }

    @Test
    public void explosivePrecursorsPageAndSearch() {
        ExplosiveDangerChemicalActivity screen = explosives();
        assertEquals("易制爆危险化学品", text(screen, R.id.tv_title));
        // The first page has 10 rows, and the pull-up adds 3 more for 13, with 铝粉 last.
        RecyclerView recy = list(screen.findViewById(android.R.id.content), 10);
        View first = row(recy, 0);
        assertEquals("硝酸", in(first, R.id.tv_name));
        assertEquals("7697-37-2", in(first, R.id.tv_cas));
        assertEquals("1.酸类", in(first, R.id.tv_type));
        pullUp(screen.getWindow().getDecorView());
        settle(() -> recy.getAdapter().getItemCount() == 13);
        assertEquals("铝粉", in(row(recy, 12), R.id.tv_name));

        // The 硝酸 search replaces the paged list with 5 rows, 硝酸铵 last.
        type(screen, R.id.ed_search, "硝酸");
        click(screen, R.id.tv_search);
        settle(() -> recy.getAdapter().getItemCount() == 5);
        assertEquals("硝酸铵", in(row(recy, 4), R.id.tv_name));
    }

    @Test
    public void aSearchWithNoMatchShowsThePlaceholderAndClearingItReloads() {
        ExplosiveDangerChemicalActivity screen = explosives();
        RecyclerView recy = list(screen.findViewById(android.R.id.content), 10);
        type(screen, R.id.ed_search, "汽油");
        click(screen, R.id.tv_search);
        // With no match, the img placeholder shows, the ptr container is hidden and the adapter is
        // empty.
        settle(() -> find(screen, R.id.img).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(screen, R.id.ptr).getVisibility());
        assertEquals(0, recy.getAdapter().getItemCount());
        // Clearing the field reloads the first 10 rows and shows ptr again, without a search
        // click.
        type(screen, R.id.ed_search, "");
        settle(() -> recy.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, find(screen, R.id.ptr).getVisibility());
    }

    @Test
    public void drugPrecursorLabels() {
        DrugActivity screen = next(topic(R.id.con_yzdhxp, "易制毒化学品"), DrugActivity.class);
        assertEquals("易制毒化学品", text(screen, R.id.tv_title));
        // labels_1 shows 18 labels and labels_3 shows 6, while labels_2 is checked by the text of
        // its second child.
        assertEquals(18, ((LabelsView) find(screen, R.id.labels_1)).getChildCount());
        ViewGroup second = find(screen, R.id.labels_2);
        assertEquals("醋酸酐", ((TextView) second.getChildAt(1)).getText().toString());
        assertEquals(6, ((LabelsView) find(screen, R.id.labels_3)).getChildCount());
    }

    @Test
    public void occupationalHazardsBySixCategories() {
        OccupationalHazardActivity screen = next(topic(R.id.con_zybyhys, "职业病有害因素"), OccupationalHazardActivity.class);
        assertEquals("职业病有害因素", text(screen, R.id.tv_title));
        String[] tabs = {"粉尘", "化学因素", "物理因素", "放射性因素", "生物因素", "其他因素"};
        String[] firsts = {"矽尘", "苯", "噪声", "电离辐射", "布鲁氏菌", "金属烟"};
        for (int i = 0; i < tabs.length; i++) {
            // The titles are passed every time, so each tab's label is checked as it is opened.
            View page = page(screen, i, tabs).getView();
            // Any rows are enough here, since only the first row is compared. The chemical tab's
            // exact count of 4 is checked below.
            settle(() -> ((RecyclerView) page.findViewById(R.id.recy)).getAdapter().getItemCount() > 0);
            assertEquals(firsts[i], in(row(page.findViewById(R.id.recy), 0), R.id.tv_name));
        }
        // Called without titles, page only switches back to tab 1.
        RecyclerView chemical = list(page(screen, 1).getView(), 4);
        View fourth = row(chemical, 3);
        assertEquals("4", in(fourth, R.id.tv_index));
        assertEquals("硫化氢", in(fourth, R.id.tv_name));
        // In this tab, tv_critical carries the CAS number, 7783-06-4 for the fourth row, 硫化氢.
        assertEquals("7783-06-4", in(fourth, R.id.tv_critical));
    }

    @Test
    public void chemicalPropertiesWithTheLongFieldDialog() {
        ChemicalActivity screen = next(topic(R.id.con_cywxhxptxb, "常用危险化学品特性表"), ChemicalActivity.class);
        assertEquals("常用危险化学品特性表", text(screen, R.id.tv_title));
        // Ammonia is at position 1 of the 5 rows, and its upper and lower limits are in tv_bzsx
        // and tv_bzxx.
        View ammonia = row(list(screen.findViewById(android.R.id.content), 5), 1);
        assertEquals("氨", in(ammonia, R.id.tv_name));
        assertEquals("27.4%", in(ammonia, R.id.tv_bzsx));
        assertEquals("15.7%", in(ammonia, R.id.tv_bzxx));
        ammonia.findViewById(R.id.tv_jkwh).performClick();
        // The latest dialog is the one the long-field click just showed. Its title is the field
        // name, and its tv_value is the full text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("健康危害", text(dialog, R.id.tv_title));
        assertEquals("低浓度氨对粘膜有刺激作用，高浓度可造成组织溶解坏死。", text(dialog, R.id.tv_value));
        // tv_pass dismisses the dialog.
        click(dialog, R.id.tv_pass);
        assertFalse(dialog.isShowing());
        ammonia.findViewById(R.id.tv_rjx).performClick();
        // A different long field opens a new dialog titled with that field's name.
        assertEquals("溶解性", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
    }

    /** The law tab's list once loaded: the children of 法律法规标准规范 only. */
    private static RecyclerView laws(WikiIndexActivity wiki) {
        // This is the wiki's second tab. Its third row, 标准规范, is the one whose children are listed
        // inline.
        RecyclerView recy = list(page(wiki, 1).getView(), 3);
        assertEquals("标准规范", in(row(recy, 2), R.id.tv_name));
        return recy;
    }

    private static RecyclerView nested(RecyclerView laws) {
        // The nested RecyclerView lives inside row 2's item view. Its position 1 must be bound
        // before either test clicks a child.
        RecyclerView recy = row(laws, 2).findViewById(R.id.recy);
        settle(() -> recy.findViewHolderForAdapterPosition(1) != null);
        return recy;
    }

    @Test
    public void lawCategoriesOpenTheirNotices() {
        WikiIndexActivity wiki = wiki();
        RecyclerView laws = laws(wiki);
        // img_more shows on row 0, which opens a notice list, and is hidden on row 2, whose
        // children are shown inline instead.
        assertEquals(View.VISIBLE, row(laws, 0).findViewById(R.id.img_more).getVisibility());
        assertEquals(View.GONE, row(laws, 2).findViewById(R.id.img_more).getVisibility());

        nested(laws).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent child = started(wiki);
        // The id extra joins ancestor ids with commas. Row 2's child at position 1 carries
        // 1,13,132 and the name 行业标准.
        assertEquals("1,13,132", child.getStringExtra("id"));
        assertEquals("行业标准", child.getStringExtra("name"));

        row(laws, 0).performClick();
        PlatformNoticeActivity notices = next(wiki, PlatformNoticeActivity.class);
        // Row 0 passes its name as the notice screen's title and its id path 1,11.
        assertEquals("法律", text(notices, R.id.tv_title));
        assertEquals("1,11", notices.getIntent().getStringExtra("id"));
        // Advances the main looper by 100 ms so that work the notice screen posted with a delay
        // runs before its single row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("关于开展安全生产月活动的通知", in(row(list(notices.findViewById(android.R.id.content), 1), 0), R.id.tv_name));
    }

    @Test
    public void aReboundLawRowOpensOnlyItsOwnChild() {
        WikiIndexActivity wiki = wiki();
        RecyclerView laws = laws(wiki);
        // Rebinding every law row binds the nested list again. The checks below require that this
        // leaves one item decoration and one click per child.
        laws.getAdapter().notifyDataSetChanged();
        RecyclerView nested = nested(laws);
        // If a rebind added the item decoration again, this count would rise above 1.
        assertEquals(1, nested.getItemDecorationCount());
        nested.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1,13,131", started(wiki).getStringExtra("id"));
        // The click started exactly one activity, for child 0 (1,13,131), and nothing after it.
        assertNull(shadowOf(wiki).getNextStartedActivity());
    }
}
