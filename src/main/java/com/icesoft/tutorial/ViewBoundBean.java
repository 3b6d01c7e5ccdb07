/*
 * Registers this view's faces context with the session bean when that bean is injected, and
 * unregisters it when the view is disposed.
 */
package com.icesoft.tutorial;

import com.icesoft.faces.context.DisposableBean;

import javax.faces.context.FacesContext;

public class ViewBoundBean implements DisposableBean {
    /**
     * Read at construction, so this is the context of the request that creates the bean.
     */
    private FacesContext context = FacesContext.getCurrentInstance();
    private SessionBoundBean sessionBoundBean;

    public String getText(){
        return "wait for a minute for session expiry!";
    }
    
    public void setSessionBoundBean(SessionBoundBean sessionBoundBean){
        this.sessionBoundBean = sessionBoundBean;
        this.sessionBoundBean.addFacesContext(context);
    }
    
    public void dispose() throws Exception {
        sessionBoundBean.removeFacesContext(context);
    }
}
