// Stand-in for Unity's invoker that hands a finished invocation back to the web view bridge.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
