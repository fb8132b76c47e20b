// Stand-in for the NetEase IM SDK's ServerAddresses (a messaging service not rebuilt here): private-server addresses; the stand-in connects to no server, so it holds none.
package com.netease.nimlib.sdk;

public class ServerAddresses {
}
