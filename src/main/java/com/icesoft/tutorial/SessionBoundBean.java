/*
 * Tracks the faces contexts of the views open in a session and, on disposal, redirects each of
 * them to a settable URL; view beans add and remove their own context.
 */
package com.icesoft.tutorial;

import com.icesoft.faces.context.DisposableBean;

import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.context.FacesContext;

public class SessionBoundBean implements DisposableBean {
    private ArrayList contexts = new ArrayList();
    private String url = "http://tutorial.example/";
    
    public void setRedirectTo(String url){
        this.url = url;
    }

    public String getText(){
        return "... redirecting to " + url;
    }
    
    public void addFacesContext(FacesContext context){
        contexts.add(context);
    }

    public void removeFacesContext(FacesContext context){
        contexts.remove(context);
    }

    // Redirects every registered view once the session is disposed.
    public void dispose() throws Exception {
        FacesContext context;
        Iterator iterator = contexts.iterator();
        while(iterator.hasNext()){
            context = (FacesContext)iterator.next();
            // Reads url at disposal time, so the last setRedirectTo call before then sets the
            // target for every view still registered.
            context.getExternalContext().redirect(url);
        }        
    }
}
