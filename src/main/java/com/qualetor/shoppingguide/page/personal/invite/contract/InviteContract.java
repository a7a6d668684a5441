/*
 * The calls an invite view receives: the fetched poster, or the error from fetching it.
 */
package com.qualetor.shoppingguide.page.personal.invite.contract;

import com.dtk.lib_base.entity.InvitePosterEntity;

public interface InviteContract {
    interface IView {
        void showInvitePoster(InvitePosterEntity posterEntity);

        void showError(Throwable error);
    }
}
