/*
 * Checks the start screen through Robolectric, with a fresh activity built through setup for each
 * test. It checks the texts of the three entries, that the start entry opens the game screen and
 * finishes, and that the other two entries open dialogs. assertDialog opens each dialog twice and
 * closes it once with each button.
 */
package com.ll.jj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start screen as the manifest launches it, and its three entries. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    private final MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().get();

    private TextView entry(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsItsThreeEntries() {
        assertEquals("开始游戏", entry(R.id.ks).getText().toString());
        assertEquals("隐私政策", entry(R.id.zc).getText().toString());
        assertEquals("玩法说明", entry(R.id.js).getText().toString());
    }

    @Test
    public void startOpensTheGameAndFinishes() {
        entry(R.id.ks).performClick();
        // Only the class of the launched component is checked.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyDialogClosesOnEitherButton() {
        // Only part of the message is matched, through contains.
        assertDialog(R.id.zc, "隱私政策", "温鲸叠方块 是一款由 示例工作室");
    }

    @Test
    public void rulesDialogClosesOnEitherButton() {
        assertDialog(R.id.js, "玩法描述", "经典跌方块，通过各种形状来进行堆叠");
    }

    private void assertDialog(int entryId, String title, String message) {
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // A new click is needed after each close; the latest dialog is then the new one.
            entry(entryId).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(title, shadowOf(dialog).getTitle().toString());
            assertTrue(shadowOf(dialog).getMessage().toString().contains(message));
            // Each button's label is checked before that button is clicked.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? "确定" : "取消",
                    dialog.getButton(button).getText().toString());
            dialog.getButton(button).performClick();
            // The dismissal runs on the main looper, so the looper is idled before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }
}
