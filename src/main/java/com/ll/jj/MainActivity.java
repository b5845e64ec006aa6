/*
 * Drives the game view with a half-second tick posted on a main-thread handler, and with four tap
 * controls. Every tick and every drop goes through next, which removes any pending tick before it
 * posts another, so at most one tick waits at a time. onPause removes the tick, and onResume posts
 * it again unless the game is over. When a new piece has no room, the ticks stop and a dialog
 * offers a restart.
 */
package com.ll.jj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

/**
 * The block-stacking game that the start screen opens: the board, and four controls below it.
 * The piece falls a row every half second while the screen is in front.
 */
public class MainActivity extends Activity {

    private GameView gameView;

    private TextView leftButton;                //左移

    private TextView rightButton;               //右移

    private TextView rotateButton;              //旋转

    private TextView dropButton;                //下落

    private Handler handler = new Handler();

    /**
     * The tick doesn't repost itself; next chooses between another tick and the end dialog.
     */
    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            gameView.fall();
            next();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A lost game stays stopped across pause and resume.
        if (!gameView.over) {
            handler.postDelayed(tick, 500);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    private void initView(){
        gameView = findViewById(R.id.yx);
        leftButton = findViewById(R.id.zy);
        rightButton = findViewById(R.id.yy);
        rotateButton = findViewById(R.id.xz);
        dropButton = findViewById(R.id.xl);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blocked move returns false, and the tap does nothing.
                gameView.move(-1, 0);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameView.move(1, 0);
            }
        });
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameView.rotate();
            }
        });
        dropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameView.drop();
                // Restarts the wait from the drop, so the new piece gets a full half second before
                // it falls.
                next();
            }
        });
    }

    // After a piece falls or drops: the next tick comes half a second later, unless the new piece
    // had no room and the game is over.
    private void next() {
        handler.removeCallbacks(tick);
        if (!gameView.over) {
            handler.postDelayed(tick, 500);
            return;
        }
        // The dialog can't be cancelled, so its button is the only way to go on.
        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
                .setTitle("游戏结束")
                .setCancelable(false)
                .setPositiveButton("重新开始", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gameView.restart();
                        // restart leaves an empty board, so the new piece has room and next posts
                        // the first tick.
                        next();
                    }
                }).create();
        dialog.show();
    }
}
