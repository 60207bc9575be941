// Stand-in for a Unity web view bridge invocation: a method name and its arguments.
package com.unity3d.services.core.webview.bridge;

public record Invocation(String method, Object... args) {
}
