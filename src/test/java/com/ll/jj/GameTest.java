/*
 * Reaches the game the way a user does: the start screen is built, its start entry is clicked, and
 * the game screen is built from the intent that click launched. A tick is simulated by advancing
 * the main looper 500 ms. Controls are clicked by the ids the game screen binds: zy left, yy
 * right, xz turn, xl drop. Tests set board cells and call spawn to replace the random piece, then
 * check positions, settled cells and the end dialog.
 */
package com.ll.jj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The game as the start screen opens it, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private final MainActivity activity;

    private final GameView game;

    public GameTest() {
        MainActivity1 start = Robolectric.buildActivity(MainActivity1.class).setup().get();
        start.findViewById(R.id.ks).performClick();
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity())
                .setup().get();
        game = activity.findViewById(R.id.yx);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private int filled() {
        int n = 0;
        for (int[] row : game.board) {
            for (int cell : row) {
                n += cell == 0 ? 0 : 1;
            }
        }
        return n;
    }

    @Test
    public void playing() {
        // The T spawns at column (10 - 3) / 2 = 3; this tick runs the one that onResume posted.
        game.spawn(2);
        tick();
        assertEquals(1, game.py);
        tap(R.id.zy);
        assertEquals(2, game.px);
        tap(R.id.yy);
        tap(R.id.yy);
        assertEquals(4, game.px);
        tap(R.id.xz);
        assertArrayEquals(new int[] {2, 0, 2, 1, 2, 2, 1, 1}, game.cells);
        tap(R.id.xl);
        assertEquals(4, filled());
        // The turned T's column of three sits at offset 2, so from px 4 it lands in column 6,
        // which then holds 2 + 1.
        assertEquals(2 + 1, game.board[GameView.ROWS - 1][6]);
        assertEquals(0, game.py);
        // The drop restarted the wait, so one more tick moves the new piece down a row.
        tick();
        assertEquals(1, game.py);
    }

    @Test
    public void movesAndTurnsStopAtWallsAndSettledCells() {
        game.spawn(0);
        for (int i = 0; i < 3; i++) {
            assertTrue(game.move(-1, 0));
        }
        assertFalse(game.move(-1, 0));
        assertEquals(0, game.px);
        game.board[0][4] = 1;
        assertFalse(game.move(1, 0));
        game.board[1][3] = 1;
        int[] before = game.cells;
        game.rotate();
        assertArrayEquals(before, game.cells);

        game.restart();
        game.spawn(2);
        game.rotate();
        while (game.move(-1, 0)) {
        }
        // The turned T has no cell at offset 0, so it stops with px at -1.
        assertEquals(-1, game.px);
        before = game.cells;
        // Turning back would put a cell in column -1.
        game.rotate();
        assertArrayEquals(before, game.cells);
    }

    @Test
    public void piecesLandSettleAndStack() {
        game.spawn(1);
        // 18 falls bring the O down to rows 18 and 19 without settling it; the next fall is
        // blocked and settles it.
        for (int i = 0; i < GameView.ROWS - 2; i++) {
            game.fall();
        }
        assertEquals(0, filled());
        game.fall();
        assertEquals(2, game.board[GameView.ROWS - 1][4]);
        assertEquals(2, game.board[GameView.ROWS - 2][5]);
        assertEquals(0, game.py);
        game.spawn(1);
        game.drop();
        assertEquals(2, game.board[GameView.ROWS - 3][4]);
        assertEquals(2, game.board[GameView.ROWS - 4][5]);
        assertEquals(8, filled());
    }

    @Test
    public void fullRowsAreRemovedAndRowsAboveMoveDown() {
        for (int y = GameView.ROWS - 2; y < GameView.ROWS; y++) {
            for (int x = 0; x < GameView.COLS; x++) {
                // Columns 4 and 5, where the O spawns, are left open, so dropping it fills both
                // rows.
                game.board[y][x] = x == 4 || x == 5 ? 0 : 7;
            }
        }
        game.board[GameView.ROWS - 3][0] = 3;
        game.spawn(1);
        game.drop();
        // Both rows go, and the lone cell moves down two rows to the bottom.
        assertEquals(1, filled());
        assertEquals(3, game.board[GameView.ROWS - 1][0]);
    }

    @Test
    public void gameOverStopsTheTicksAndItsButtonStartsAgain() {
        // Column 9 stays empty, so no row clears: the falling piece settles in the top rows, and
        // the next one, spawned within columns 3 to 6, has no room.
        for (int y = 1; y < GameView.ROWS; y++) {
            for (int x = 0; x < GameView.COLS - 1; x++) {
                game.board[y][x] = 1;
            }
        }
        tap(R.id.xl);
        assertTrue(game.over);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("游戏结束", shadowOf(dialog).getTitle().toString());
        int[] cells = game.cells;
        int filled = filled();
        tick();
        assertEquals(filled, filled());
        // The same array, not just equal contents: nothing replaced the piece.
        assertEquals(cells, game.cells);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click queued on the main looper, including the dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, filled());
        assertFalse(game.over);
        tick();
        assertEquals(1, game.py);
    }
}
