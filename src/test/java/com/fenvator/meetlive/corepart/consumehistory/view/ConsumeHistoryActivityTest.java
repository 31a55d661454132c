package com.fenvator.meetlive.corepart.consumehistory.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The spending history from the "me" tab, from the server's spendings ledger (seeded for ben): a chat
 * message, a call with a gift, a video unlock, newest first; the call row opens to its parts.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeHistoryActivityTest {

    @Test
    public void callsChatsAndUnlocksNewestFirst() {
        AppRunner app = new AppRunner();
        app.startLoggedIn("ben@example.com");
        app.clickText("Me");
        app.settle(300);
        app.clickText("Consumption history");
        Activity history = app.settle(300);
        assertTrue(history instanceof ConsumeHistoryActivity);
        assertEquals(View.GONE, history.findViewById(R.id.no_record_iv).getVisibility());
        // chat with Layla a day ago: 2 coins; call with Anna 3 days ago: 180 + a 50 gift; unlock 10 days ago: 60
        RecyclerView list = history.findViewById(R.id.consume_history_recyclerview);
        assertTrue(texts(list, 0).toString(), texts(list, 0).containsAll(List.of("Message", "Layla", "-2")));
        assertTrue(texts(list, 1).toString(), texts(list, 1).contains("-230"));
        assertTrue(texts(list, 2).toString(), texts(list, 2).containsAll(List.of("Unlock private video", "Anna", "-60")));

        app.clickText("-230");
        app.settle(300);
        List<String> call = texts(list, 1);
        assertTrue(call.toString(), call.containsAll(List.of("Anna", "Call time: 03m", "-180", "-50")));
    }

    /** The texts shown in the row at this position. */
    private static List<String> texts(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        collect(list.getLayoutManager().findViewByPosition(position), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
