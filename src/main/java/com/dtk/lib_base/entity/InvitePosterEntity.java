/*
 * Carries an invite code, a download address string and a list of poster strings, each read
 * through a getter; there are no setters.
 */
package com.dtk.lib_base.entity;

import java.util.List;

public class InvitePosterEntity {
    private String inviteCode;
    private String downloadAddress;
    private List<String> posterList;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public List<String> getPosterList() {
        return posterList;
    }
}
