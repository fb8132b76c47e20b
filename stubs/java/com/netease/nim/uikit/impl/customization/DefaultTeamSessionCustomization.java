// Stand-in for the NetEase IM UI kit's DefaultTeamSessionCustomization (a messaging service not rebuilt here): a team chat with no extra actions.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class DefaultTeamSessionCustomization extends SessionCustomization {
}
