/*
 * Tests the driving-question screen against the stub server. With the matching key, opening it
 * from the home tile must load four questions, each with an answer. On an error reply, or with no
 * server answering, the list must stay without an adapter. startServer sets the server and the
 * host property, and stopServer undoes both after each test.
 */
package com.drabefen.tool.toolsbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabefen.tool.toolsbox.core.activity.MainActivity;
import com.liandroid.wonder.ctszhenglibox.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

import http.HttpUtils;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DriverQuestionTest {
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpUtils.BASE_URL_PROPERTY);
    }

    private void startServer(String key) throws Exception {
        server = StubServer.start(key);
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, server.baseUrl());
    }

    private static RecyclerView openQuestions() {
        MainActivity home = TestSupport.home();
        home.getBinding().jiakaoLayout.performClick();
        return TestSupport.next(home, DriverQuestionActivity.class).getBinding().recycleView;
    }

    @Test
    public void listShowsTheQuestionsOfSubjectOneForC1() throws Exception {
        startServer("YOUR_API_KEY");
        RecyclerView list = openQuestions();
        // The questions load asynchronously, so the test waits for an adapter instead of asserting
        // at once.
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        // An explicit measure and layout 5000 px tall makes the list bind its rows as children;
        // only bound rows are checked.
        list.measure(1080, 5000);
        list.layout(0, 0, 1080, 5000);
        // A sorted set makes the comparison ignore row order.
        Set<String> shown = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String question = ((TextView) list.getChildAt(i).findViewById(R.id.question_tv)).getText().toString();
            // Strips the number prefix: in "3. text", ". " sits at index 1, so the text starts at
            // index 3.
            shown.add(question.substring(question.indexOf(". ") + 2));
            assertTrue(((TextView) list.getChildAt(i).findViewById(R.id.answer_tv)).getText().toString().startsWith("答案："));
        }
        assertEquals(Set.of("驾驶机动车在道路上行驶，遇到黄灯持续闪烁时应当怎样做？", "机动车在高速公路上行驶，最高车速不得超过每小时多少公里？",
                "饮酒后可以驾驶机动车。", "驾驶人在驾驶证丢失期间可以驾驶机动车。"), shown);
    }

    @Test
    public void errorReplyOrNoServerLeavesTheListEmpty() throws Exception {
        startServer("another key");
        RecyclerView refused = openQuestions();
        // No adapter ever appears here to wait for, so a fixed pause gives the reply time to
        // arrive first.
        Thread.sleep(1000);
        TestSupport.idle();
        assertEquals(null, refused.getAdapter());
        // The property still points at the stopped server, so the second opening cannot connect.
        server.stop();
        RecyclerView unreachable = openQuestions();
        Thread.sleep(1000);
        TestSupport.idle();
        assertEquals(null, unreachable.getAdapter());
    }
}
