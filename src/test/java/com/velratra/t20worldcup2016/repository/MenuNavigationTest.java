/*
 * Clicks each home row through Start.click without building the screen it starts, and compares the
 * class that each intent names; Points Table must start nothing.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {

    @Test
    public void eachRowStartsItsScreenAndPointsTableNone() throws Exception {
        Activity home = Start.launch();
        // News Updates opens the MainActivity subclass, while Live Score opens the base feed
        // reader itself.
        String[][] rows = {{"Schedule", SchedulesAll.class.getName()}, {"News Updates", MainActivity.class.getName()},
                {"Squads", Squads.class.getName()}, {"Groups", Groups.class.getName()},
                {"Live Score", LiveScoreFeedReaderActivity.class.getName()}};
        for (String[] row : rows) {
            Intent intent = Start.click(home, row[0]);
            assertEquals(row[1], intent.getComponent().getClassName());
        }
        assertNull(Start.click(home, "Points Table"));
    }
}
