// Stand-in for a crash-reporting SDK's HTTP request factory.
package net;

public class HttpRequestFactory {
}
