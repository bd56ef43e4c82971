/*
 * Shows a leave-or-stay screen with two buttons and four promotional cards whose icons and labels
 * pulse between two scale animations. onCreate looks up every view and wires the buttons. It then
 * gives all eight icon and label views the same pair of animation objects, and each animation's
 * end listener starts the other on all eight views, so the pulse keeps repeating. Each card click
 * sends an ACTION_VIEW intent for a fixed store URL and leaves the choice of handling app to the
 * system.
 */
package com.pellebex.bloodpressure.checking.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Screen shown on the way out of the app: the "cancel" button goes back home, "exit" ends the
 * process, and four cards open store pages while their icons and labels pulse.
 */
public class OnExitActivity extends AppCompatActivity {

    /**
     * Back neither finishes this screen nor returns to the previous one; moveTaskToBack(true)
     * sends the whole task to the background, even when this activity is not at its root.
     */
    @Override
    public void onBackPressed()
    {
        moveTaskToBack(true);

    }
    Button exitButton,cancelButton;
    LinearLayout appCard1,appCard2,appCard3,appCard4;
    ImageView image1,image2,image3,image4;
    /**
     * Each animation object is shared by all eight views, so one end callback restarts every icon
     * and label together and they stay in step.
     */
    Animation zoomInAnimation,zoomOutAnimation;
    TextView label1,label2,label3,label4;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_exit);
        exitButton=findViewById(R.id.exit);
        cancelButton=findViewById(R.id.cancel);

        image1=findViewById(R.id.img1);
        image2=findViewById(R.id.img2);
        image3=findViewById(R.id.img3);
        image4=findViewById(R.id.img4);

        label1=findViewById(R.id.timg1);
        label2=findViewById(R.id.timg2);
        label3=findViewById(R.id.timg3);
        label4=findViewById(R.id.timg4);

        appCard1=findViewById(R.id.l1);
        appCard2=findViewById(R.id.l2);
        appCard3=findViewById(R.id.l3);
        appCard4=findViewById(R.id.l4);


        // This button returns to HomeActivity and finishes this screen, so the user stays in the
        // app.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No intent flags are set, so a new HomeActivity is started rather than an
                // existing one being brought back; finish() then removes this screen from the back
                // stack.
                startActivity(new Intent(OnExitActivity.this,HomeActivity.class));
                finish();
            }
        });

        // This button leaves: it backgrounds the task, then kills the process, so no later
        // lifecycle callbacks are guaranteed to run.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        zoomInAnimation=AnimationUtils.loadAnimation(this, R.anim.zoomin);
        zoomOutAnimation=AnimationUtils.loadAnimation(this,R.anim.zoomout);

        // setAnimation keeps only the latest animation, so after each pair of calls a view holds
        // zoomOutAnimation and the pulse begins by zooming out.
        image1.setAnimation(zoomInAnimation);
        image1.setAnimation(zoomOutAnimation);

        label1.setAnimation(zoomInAnimation);
        label1.setAnimation(zoomOutAnimation);

        image2.setAnimation(zoomInAnimation);
        image2.setAnimation(zoomOutAnimation);

        label2.setAnimation(zoomInAnimation);
        label2.setAnimation(zoomOutAnimation);

        image3.setAnimation(zoomInAnimation);
        image3.setAnimation(zoomOutAnimation);

        label3.setAnimation(zoomInAnimation);
        label3.setAnimation(zoomOutAnimation);

        image4.setAnimation(zoomInAnimation);
        image4.setAnimation(zoomOutAnimation);

        label4.setAnimation(zoomInAnimation);
        label4.setAnimation(zoomOutAnimation);


        // zoomIn ending starts zoomOut, and zoomOut ending (below) starts zoomIn, giving an
        // endless in-out loop; removing either listener stops the pulse after one pass.
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image1.startAnimation(zoomOutAnimation);
                image2.startAnimation(zoomOutAnimation);
                image3.startAnimation(zoomOutAnimation);
                image4.startAnimation(zoomOutAnimation);

                label1.startAnimation(zoomOutAnimation);
                label2.startAnimation(zoomOutAnimation);
                label3.startAnimation(zoomOutAnimation);
                label4.startAnimation(zoomOutAnimation);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image1.startAnimation(zoomInAnimation);
                image2.startAnimation(zoomInAnimation);
                image3.startAnimation(zoomInAnimation);
                image4.startAnimation(zoomInAnimation);

                label1.startAnimation(zoomInAnimation);
                label2.startAnimation(zoomInAnimation);
                label3.startAnimation(zoomInAnimation);
                label4.startAnimation(zoomInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        appCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_VIEW with an https URI lets the system pick a store app or a browser; if
                // nothing on the device can handle it, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.bodytemperaturemeassurecheckerapp.bodytemperaturechecker&hl=en")));



            }
        });


        appCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.bloodsugartestbyfinger.bloodsugarinfo&hl=en")));

            }
        });

        appCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.roomtemperaturemeterapp.roomtemperature&hl=en")));

            }
        });

        appCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.gpstrackermobilenumber.mobilenumberlocationtrackerapp&hl=en")));

            }
        });

    }

}
