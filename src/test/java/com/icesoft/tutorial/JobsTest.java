/*
 * Runs Host.main or builds beans directly, then compares all System.out text with the expected
 * output.
 */
package com.icesoft.tutorial;

import static org.junit.Assert.*;

import com.icesoft.faces.Host;
import java.io.*;
import org.junit.Test;

public class JobsTest {
    private static final String PAGE = ": wait for a minute for session expiry! ... redirecting to /u\n";
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    {
        // JUnit makes a fresh instance per test, so each test reads only its own output.
        System.setOut(new PrintStream(printed));
    }

    @Test
    public void openViewsShowPromptAndTargetAndExpiryRedirectsThem() throws Exception {
        Host.main(new String[] {"/u", "2"});
        assertEquals("view 1" + PAGE + "view 2" + PAGE + "view 1 redirected to /u\nview 2 redirected to /u\n", printed.toString());
    }

    @Test
    public void viewClosedBeforeExpiryIsNotRedirected() throws Exception {
        // Argument 1 disposes view 1 before expiry, so only view 2 is redirected.
        Host.main(new String[] {"/u", "2", "1"});
        assertTrue(printed.toString().endsWith(PAGE + "view 2 redirected to /u\n"));
    }

    @Test
    public void contextRegisteredTwiceStaysAfterOneDispose() throws Exception {
        SessionBoundBean session = new SessionBoundBean();
        new Host("view 1");
        ViewBoundBean first = new ViewBoundBean();
        first.setSessionBoundBean(session);
        // Second bean on the same view; after one dispose the view still gets one redirect, to the
        // default target since none was set.
        new ViewBoundBean().setSessionBoundBean(session);
        first.dispose();
        session.dispose();
        assertEquals("view 1 redirected to http://tutorial.example/\n", printed.toString());
    }
}
