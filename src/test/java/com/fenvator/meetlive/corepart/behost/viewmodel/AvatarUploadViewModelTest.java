/*
 * Checks the server's answers to applyAnchor under three sessions, keeping one view model built
 * once with a contact e-mail and an avatar URL. The listener appends each result code in order.
 * The final list therefore proves each refusal and shows that a second apply by the accepted
 * account is refused.
 */
package com.fenvator.meetlive.corepart.behost.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvator.meetlive.AppRunner;
import com.fenvator.meetlive.backend.HostApplyService;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.network.CodeDefines;
import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.HashUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The server's answers to an application: only a female user may apply, and only once; a host can't. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadViewModelTest {

    @Test
    public void maleAndHostAreRefusedAndAUserAppliesOnce() {
        AppRunner app = new AppRunner();
        app.startLoggedIn("user@example.com");                  // Tom, male
        List<Short> codes = new ArrayList<>();
        AvatarUploadViewModel viewModel = new AvatarUploadViewModel("contact@example.com");
        viewModel.setListener(codes::add);
        viewModel.setAvatar("https://livegirl.s3.amazonaws.com/22m/avatar/1.jpg");
        viewModel.onResume();
        // This first call runs under the first session; afterwards no application may be stored
        // for 10101.
        viewModel.applyAnchor();
        app.settle(300);
        assertNull(HostApplyService.applicationOf(10101));

        logIn("anna@host.local", app);                          // already a host
        viewModel.applyAnchor();
        app.settle(300);
        logIn("amy@example.com", app);
        viewModel.applyAnchor();
        app.settle(300);
        viewModel.applyAnchor();
        app.settle(300);

        assertEquals(Arrays.asList(CodeDefines.RetMaleCantApplyBeAnchor, CodeDefines.RetAnchorCantApply,
                CodeDefines.RetSuccess, CodeDefines.RetAlreadyApply), codes);
        // The stored e-mail is the contact one passed to the view model, not the account's login
        // e-mail.
        assertEquals("contact@example.com", HostApplyService.applicationOf(10103).email);
    }

    /**
     * Logs in straight through NetManager with the MD5 digest of the fixed password and this
     * device's id and name, then settles so the next apply runs under the new session.
     */
    private static void logIn(String email, AppRunner app) {
        NetManager.getInstance().loginWithEmail(email, HashUtil.getMD5String("123456"), DataConst.UUID, DataConst.DEVICENAME);
        app.settle(300);
    }
}
