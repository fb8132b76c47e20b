// Stand-in for the NetEase IM UI kit's TeamMessageFragment (a messaging service not rebuilt here): a team chat; the stand-in adds nothing to MessageFragment.
package com.netease.nim.uikit.business.session.fragment;

public class TeamMessageFragment extends MessageFragment {
}
