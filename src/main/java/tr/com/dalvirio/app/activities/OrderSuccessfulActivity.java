package tr.com.dalvirio.app.activities;

import android.os.Bundle;

import tr.com.dalvirio.app.databinding.ActivityOrderSuccessfulBinding;

/**
 * Shown after an order is placed, with the server's answer from OrderActivity's "message" extra.
 */
public class OrderSuccessfulActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderSuccessfulBinding binding = ActivityOrderSuccessfulBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.textviewOrdersuccessMessage.setText(getIntent().getStringExtra("message"));
        binding.actionbarOrdersuccessfulBack.setOnClickListener(v -> onBackPressed());
    }
}
