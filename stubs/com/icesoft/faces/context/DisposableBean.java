// Stand-in for the host framework's interface.
package com.icesoft.faces.context;

public interface DisposableBean {
    void dispose() throws Exception;
}
