package com.quameza.gfx;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;

import core.base.app.GameListRunnable;

import androidx.appcompat.app.AppCompatActivity;

public class GameList extends AppCompatActivity {

    public GridView gameGrid;
    
    // Reference to this GameList activity.
    public GameList instance;


    public void addGame(View view) {
        // Open the add game activity.
        startActivity( new Intent(getApplicationContext(), AddGame.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamelist);

        // Initialize GameList instance.
        instance = this;

        gameGrid = findViewById(R.id.gridview);
        // The grid setup is posted 50 ms later on this thread's Handler, so GameListRunnable runs
        // only after onCreate has returned and the content view exists.
        new Handler().postDelayed(new GameListRunnable(this), 50);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back presses from onSupportNavigateUp() or the system never
        // finish this activity directly.
        BackPressHandler.handleBackPress();
    }
}
