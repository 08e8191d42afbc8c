/*
 * Exercises the message screens reached from the Me tab against the test server. setUp seeds three
 * messages for the logged-in driver, two of type DMT0001 and one of DMT0002, then opens the Me
 * tab. newsCentre waits for the unread total of 3 and opens the message centre; urgentList opens
 * the list of the first type and waits for its two rows. Tests read, delete and batch-edit
 * messages through these screens, each new screen built from the intent the previous one started.
 * The last test feeds a page straight into the list's view model.
 */
package com.torrovik.himogu.driver.jobs;

import static com.torrovik.himogu.driver.jobs.MeTab.next;
import static com.torrovik.himogu.driver.jobs.MeTab.tap;
import static com.torrovik.himogu.driver.jobs.MeTab.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.ui.mine.MineFragment;
import com.torrovik.himogu.driver.ui.mine.NewsFragment;
import com.torrovik.himogu.driver.ui.mine.NewsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;

/** Messages — unread counts, the lists by type, a message's detail, read and delete. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private StandInServer server;
    private MineFragment mine;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The driver id comes from the server's record so the seeded messages belong to the
        // account MeTab.open logs in with.
        String did = MeTab.driverId(server);
        server.addMessage(did, "DMT0001", "暴雨预警请减速慢行");
        server.addMessage(did, "DMT0001", "中山路施工请绕行");
        server.addMessage(did, "DMT0002", "系统将于今晚升级");
        mine = MeTab.open();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    private NewsFragment newsCentre() {
        // Three is the count of messages seeded in setUp, all still unread.
        TestSupport.waitUntil("the unread badge", () -> "3".contentEquals(mine.binding.tvUnread.getText()));
        tap(mine.binding.llMessage);
        FragmentActivity news = next(mine.requireActivity(), FragmentActivity.class);
        // The cast relies on the message centre being the first fragment of the page built from
        // this intent.
        return (NewsFragment) news.getSupportFragmentManager().getFragments().get(0);
    }

    private NewsListFragment urgentList(NewsFragment centre) {
        // The urgent row opens the list of DMT0001 messages, the type setUp seeded twice, hence
        // the wait for two rows.
        tapRow(centre.getView(), "紧急通知");
        FragmentActivity list = next(centre.requireActivity(), FragmentActivity.class);
        NewsListFragment f = (NewsListFragment) list.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitUntil("the urgent list", () -> f.binding.listview.getChildCount() == 2);
        return f;
    }

    @Test
    public void unreadCountsLeadToTheListAndAMessageIsReadAndDeletedFromItsDetail() {
        NewsFragment centre = newsCentre();
        TestSupport.waitUntil("the badges", () -> centre.binding.newsNoticeBridge.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, centre.binding.newsSystemnewsBridge.getVisibility());
        // No pay messages were seeded, so that badge must stay hidden.
        assertEquals(View.GONE, centre.binding.newsPaynewsBridge.getVisibility());

        NewsListFragment list = urgentList(centre);
        List<String> rows = TestSupport.texts(list.binding.listview);
        assertTrue(rows.toString(), rows.contains("中山路施工请绕行") && rows.contains("暴雨预警请减速慢行"));
        assertTrue(!rows.contains("系统将于今晚升级"));

        // The first row holds the message added last, as the detail checks below show.
        tap(list.binding.listview.getChildAt(0));
        FragmentActivity detail = next(list.requireActivity(), FragmentActivity.class);
        List<String> shown = TestSupport.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("紧急通知") && shown.contains("中山路施工请绕行"));
        // Opening the detail marks the message read on the server in the background, so the
        // request record is polled.
        TestSupport.waitUntil("the message read on the server", () -> server.requests.stream()
                .anyMatch(r -> r.startsWith("driverMessage/read")));

        TestSupport.clickText(detail.getWindow().getDecorView(), "删除");
        TestSupport.waitUntil("the detail to close", detail::isFinishing);
        // Back on the list, it reloads: only the other urgent message is left.
        list.onResume();
        TestSupport.waitUntil("the list without it", () -> list.binding.listview.getChildCount() == 1);
        assertEquals(List.of("暴雨预警请减速慢行"), TestSupport.texts(list.binding.listview).subList(0, 1));
    }

    @Test
    public void batchEditMarksReadAndDeletesTheChosenMessagesAndRefusesAnEmptyChoice() {
        NewsFragment centre = newsCentre();
        NewsListFragment list = urgentList(centre);
        // With nothing chosen, delete in the batch dialog is refused with a toast.
        tap(list.binding.titleRight);                       // 编辑
        View batch = list.mNewsBatchDialog.getContentView();
        TestSupport.clickText(batch, "删除");
        assertEquals("您还没有选择消息", ShadowToast.getTextOfLatestToast());

        // The same title button now selects all rows, and marking them read must end edit mode.
        tap(list.binding.titleRight);                       // 全选
        TestSupport.clickText(batch, "标为已读");
        TestSupport.waitUntil("edit mode to end", () -> "编辑".contentEquals(list.binding.titleRight.getText()));
        // Calling the centre's onResume refetches the counts: the urgent badge must go while the
        // system one stays.
        centre.onResume();
        TestSupport.waitUntil("the urgent badge to go", () -> centre.binding.newsNoticeBridge.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, centre.binding.newsSystemnewsBridge.getVisibility());

        tap(list.binding.titleRight);                       // 编辑
        // Index 1 is the older message, so the newer one is what must remain after the delete.
        tap(list.binding.listview.getChildAt(1));           // choose one row
        TestSupport.clickText(list.mNewsBatchDialog.getContentView(), "删除");
        TestSupport.waitUntil("one message left", () -> list.binding.listview.getChildCount() == 1);
        assertEquals("中山路施工请绕行", TestSupport.texts(list.binding.listview).get(0));
    }

    @Test
    public void aDeletedMessageInALoadedPageIsLeftOutAndTheOthersStillShow() {
        NewsListFragment list = urgentList(newsCentre());
        NewsBean deleted = new NewsBean("已撤回的通知", "DMT0001");
        deleted.setIsDelete(1);
        NetResource<List<NewsBean>> page = new NetResource<>();
        page.success = true;
        page.result = List.of(deleted);
        // The next page answers with a message marked deleted.
        list.viewModel.getNewsListData().setValue(page);
        // The wait is on three child views; the text checks below show the deleted message is not
        // among them and both earlier rows still are.
        TestSupport.waitUntil("the list laid out again", () -> list.binding.listview.getChildCount() == 3);
        List<String> rows = TestSupport.texts(list.binding.listview);
        assertTrue(rows.toString(), rows.contains("中山路施工请绕行") && rows.contains("暴雨预警请减速慢行"));
        assertFalse(rows.contains("已撤回的通知"));
    }
}
