/*
 * Shows the membership card layout; the activity only sets its content view and holds no other
 * logic.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galretra.technologyart.R;

public class MembershipCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_card);
    }
}
