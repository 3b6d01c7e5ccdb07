// Stand-in for the host framework, and the start.
package com.icesoft.faces;

import com.icesoft.tutorial.*;
import javax.faces.context.*;

public class Host extends FacesContextWrapper {
    private final String view;

    public Host(String view) {
        this.view = view;
        setCurrentInstance(this);
    }

    /**
     * Null makes FacesContextWrapper methods not overridden throw instead of delegating.
     */
    public FacesContext getWrapped() { return null; }

    public ExternalContext getExternalContext() {
        return new ExternalContextWrapper() {
            public ExternalContext getWrapped() { return null; }

            // Prints instead of sending an HTTP redirect as JSF does.
            public void redirect(String url) {
                System.out.println(view + " redirected to " + url);
            }
        };
    }

    public static void main(String[] args) throws Exception {
        SessionBoundBean session = new SessionBoundBean();
        session.setRedirectTo(args[0]);
        ViewBoundBean[] views = new ViewBoundBean[Integer.parseInt(args[1])];
        for (int i = 0; i < views.length; i++) {
            new Host("view " + (i + 1));
            views[i] = new ViewBoundBean();
            views[i].setSessionBoundBean(session);
            System.out.println("view " + (i + 1) + ": " + views[i].getText() + " " + session.getText());
        }
        for (int i = 2; i < args.length; i++) {
            views[Integer.parseInt(args[i]) - 1].dispose();
        }
        session.dispose();
    }
}
