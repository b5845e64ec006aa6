/*
 * Holds the game in one view: settled cells in a grid, and a falling piece kept as a shape, its
 * cell offsets, a column and a row. Moves, turns and falls are applied only when every cell would
 * stay inside the walls, above the floor and on an empty cell. A piece that can't fall any further
 * is written into the grid, full rows are cleared, and a random piece starts at the top, setting
 * over if it has no room.
 */
package com.ll.jj;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * The board of the block-stacking game, 10 columns by 20 rows, and the piece that falls on it.
 * A board cell holds 0 when it is empty, else the number of the shape that settled there plus one.
 */
public class GameView extends View {

    static final int COLS = 10;

    static final int ROWS = 20;

    // The seven four-cell shapes (I, O, T, S, Z, L, J), each as the x, y pairs of its cells inside
    // a square of the size given in SIZES, which a quarter turn maps onto itself.
    static final int[][] SHAPES = {
            {0, 0, 1, 0, 2, 0, 3, 0},
            {0, 0, 1, 0, 0, 1, 1, 1},
            {0, 0, 1, 0, 2, 0, 1, 1},
            {1, 0, 2, 0, 0, 1, 1, 1},
            {0, 0, 1, 0, 1, 1, 2, 1},
            {0, 0, 1, 0, 2, 0, 0, 1},
            {0, 0, 1, 0, 2, 0, 2, 1}};

    /**
     * Side of each shape's square: spawn centres the piece on it, e.g. (10 - 3) / 2 = column 3,
     * and rotate turns the cells within it.
     */
    private static final int[] SIZES = {4, 2, 3, 3, 3, 3, 3};

    private static final int[] COLORS = {Color.CYAN, Color.YELLOW, 0xFFB040FF, Color.GREEN, Color.RED,
            0xFFFF9800, 0xFF4080FF};

    int[][] board;

    int shape;

    int[] cells;                //the falling piece, at column px and row py

    /**
     * Left edge of the shape's square; it can go below 0, because fits checks each cell's column,
     * not px itself.
     */
    int px;

    int py;

    boolean over;               //a new piece had no room

    private Random random = new Random();

    private Paint paint = new Paint();

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        restart();
    }

    void restart() {
        board = new int[ROWS][COLS];
        spawn(random.nextInt(SHAPES.length));
    }

    void spawn(int next) {
        shape = next;
        cells = SHAPES[next].clone();
        px = (COLS - SIZES[next]) / 2;
        py = 0;
        // A new piece that overlaps settled cells stays where it is and is still drawn; only this
        // flag marks the game as lost.
        over = !fits(cells, px, py);
        invalidate();
    }

    private boolean fits(int[] c, int x, int y) {
        for (int i = 0; i < c.length; i += 2) {
            int cx = x + c[i];
            int cy = y + c[i + 1];
            // Rows are checked only against the floor: py starts at 0, the moves used here never
            // go up, and offsets are never negative.
            if (cx < 0 || cx >= COLS || cy >= ROWS || board[cy][cx] != 0) {
                return false;
            }
        }
        return true;
    }

    boolean move(int dx, int dy) {
        if (!fits(cells, px + dx, py + dy)) {
            return false;
        }
        px += dx;
        py += dy;
        invalidate();
        return true;
    }

    void rotate() {
        int[] turned = new int[cells.length];
        for (int i = 0; i < cells.length; i += 2) {
            // A clockwise quarter turn on screen, (x, y) to (size - 1 - y, x): the T's cells 0,0
            // 1,0 2,0 1,1 become 2,0 2,1 2,2 1,1.
            turned[i] = SIZES[shape] - 1 - cells[i + 1];
            turned[i + 1] = cells[i];
        }
        // A blocked turn leaves the piece as it was; it is not shifted away from a wall.
        if (fits(turned, px, py)) {
            cells = turned;
            invalidate();
        }
    }

    // One tick: the piece falls a row, or settles where it is when it cannot.
    void fall() {
        if (!move(0, 1)) {
            settle();
        }
    }

    void drop() {
        while (move(0, 1)) {
        }
        settle();
    }

    private void settle() {
        for (int i = 0; i < cells.length; i += 2) {
            // The last accepted position passed fits, so these indexes are in range.
            board[py + cells[i + 1]][px + cells[i]] = shape + 1;
        }
        // Scanning downward, the rows shifted into 0..y after a removal were already checked, so
        // no row is skipped.
        for (int y = 0; y < ROWS; y++) {
            boolean full = true;
            for (int x = 0; x < COLS; x++) {
                full &= board[y][x] != 0;
            }
            if (full) {
                // The rows above move down one, and an empty row comes in at the top.
                System.arraycopy(board, 0, board, 1, y);
                // arraycopy moves row arrays rather than their cells, so without a fresh array
                // rows 0 and 1 would share one.
                board[0] = new int[COLS];
            }
        }
        spawn(random.nextInt(SHAPES.length));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are square and fit both ways: a 300 by 800 view gives min(30, 40) = 30 pixels.
        float size = Math.min(getWidth() / (float) COLS, getHeight() / (float) ROWS);
        canvas.drawColor(Color.BLACK);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, COLS * size, ROWS * size, paint);
        for (int y = 0; y < ROWS; y++) {
            for (int x = 0; x < COLS; x++) {
                if (board[y][x] != 0) {
                    square(canvas, size, x, y, board[y][x] - 1);
                }
            }
        }
        for (int i = 0; i < cells.length; i += 2) {
            square(canvas, size, px + cells[i], py + cells[i + 1], shape);
        }
    }

    private void square(Canvas canvas, float size, int x, int y, int colour) {
        paint.setColor(COLORS[colour]);
        // The one-pixel inset leaves gaps that show the dark grey background.
        canvas.drawRect(x * size + 1, y * size + 1, (x + 1) * size - 1, (y + 1) * size - 1, paint);
    }
}
