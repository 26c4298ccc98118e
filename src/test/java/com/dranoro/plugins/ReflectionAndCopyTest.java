/*
 * Checks the reflection helpers and the background asset copy on the launched activity.
 * doCallStringMethod answers in JSON: an unknown class gives exits false, a method with no result
 * gives exits true alone, and a String result is added as result. StartCopy runs in the background
 * and reports through GetCopyStatus, so the copy tests poll it for "ok" for up to ten seconds.
 */
package com.dranoro.plugins;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reflection calls and the asset copy, called on the launched MainActivity as the game's C# code calls them. */
@RunWith(RobolectricTestRunner.class)
public class ReflectionAndCopyTest extends LaunchedGame {
    /**
     * TemporaryFolder gives each test fresh directories and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void doCallStringMethodAnswersItsThreeJsonForms() {
        assertEquals("{\"exits\":\"false\"}", a.doCallStringMethod("no.such.Clazz", "run", ""));
        assertEquals("{\"exits\":\"true\"}", a.doCallStringMethod("java.util.ArrayList", "clear", ""));
        assertEquals("{\"exits\":\"true\",\"result\":\"abc\"}", a.doCallStringMethod("java.lang.String", "concat", "abc"));
    }

    @Test
    public void callStringMethodRunsOnUiThreadForAnotherThread() throws Exception {
        String[] got = new String[1];
        // The call comes from a plain thread, so the activity has to run it on the main looper and
        // wait. Robolectric's paused looper runs nothing by itself, so this loop drains it until
        // the thread ends or ten seconds pass.
        Thread game = new Thread(() -> got[0] = a.callStringMethod("java.lang.String", "concat", "xyz"));
        game.start();
        long end = System.currentTimeMillis() + 10_000;
        while (game.isAlive() && System.currentTimeMillis() < end) {
            idle();
        }
        // join bounds the wait in case the loop stopped on the time limit instead.
        game.join(1000);
        assertEquals("{\"exits\":\"true\",\"result\":\"xyz\"}", got[0]);
    }

    @Test
    public void otherReflectionCallsFindClassesFieldsAndResources() {
        // A new AtomicInteger starts at 0, so addAndGet(7) returns 7; an unknown class gives
        // "false".
        assertEquals("7", a.GetViVO("{\"className\":\"java.util.concurrent.atomic.AtomicInteger\",\"methodName\":\"addAndGet\",\"data\":7}"));
        assertEquals("false", a.GetViVO("{\"className\":\"no.such.Clazz\",\"methodName\":\"addAndGet\",\"data\":7}"));
        assertEquals("1_1", a.GetFieldByName("area_id"));
        assertEquals("", a.GetFieldByName("no_such_field"));
        assertEquals(R.layout.ew_loading, MainActivity.getResourseIdByName("com.dranoro.plugins", "layout", "ew_loading"));
        assertEquals("hi", a.GetStringTest("{\"str\":\"hi\"}"));
        // A cut-off JSON string gives an empty answer instead of an exception.
        assertEquals("", a.GetStringTest("{\"str\":"));
    }

    @Test
    public void startCopyWritesTheFolderAndReportsOk() throws Exception {
        // GetCopyStatus starts empty and becomes "ok" when the copy ends; the jtyl assets folder
        // holds exactly the two files compared byte for byte below.
        File out = tmp.newFolder("jtyl-copy");
        assertEquals("", a.GetCopyStatus());
        a.StartCopy("jtyl", out.getPath());
        awaitOk();
        assertEquals(2, a.GetCopyNum());
        assertEquals(2, out.list().length);
        for (String name : new String[] {"loginbg.jpg", "loadingbg.jpg"}) {
            try (InputStream in = a.getAssets().open("jtyl/" + name)) {
                assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(out, name).toPath()));
            }
        }
    }

    @Test
    public void startCopyOfAPrefixFolderCopiesNothingOfTheLongerOne() throws Exception {
        File out = tmp.newFolder("jt-copy");
        // "jt" is a prefix of "jtyl", but folder names must match whole, so nothing is copied and
        // the count stays 0.
        a.StartCopy("jt", out.getPath());
        awaitOk();
        assertEquals(0, a.GetCopyNum());
        assertEquals("[]", Arrays.toString(out.list()));
    }

    /**
     * Polls every 10 ms; the final assert fails with the status actually seen if ten seconds pass
     * first.
     */
    void awaitOk() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!"ok".equals(a.GetCopyStatus()) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals("ok", a.GetCopyStatus());
    }
}
