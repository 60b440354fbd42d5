package com.raltavik.doitas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheLocalUrl() {
        // setup() runs the activity through its create, start and resume steps, so any load made
        // while starting has already happened.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow keeps only the most recent URL, so a later load of another page would fail
        // this check.
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
