/*
 * Six-box code entry: a hidden EditText, editHide, holds the real text, and six
 * text/container/line view groups each mirror one character. Tapping any box focuses the hidden
 * field and shows the keyboard. Each text change either trims input past six characters or redraws
 * the boxes through extracted, which calls model.finCoupon once exactly six characters are
 * present.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonix.activity.databinding.ActivityInputWriteOffBinding;
import com.dranonix.activity.vm.ConversionRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InputWriteOffActivity extends Hilt_InputWriteOffActivity implements View.OnClickListener {

    @Inject
    ConversionRecordViewModel model;
    /**
     * Order matches the boxes on screen, so index i shows character i.
     */
    private List<ViewRl> rlList = new ArrayList<>();

    /**
     * Number of boxes, six, which is also the maximum code length.
     */
    private int limitSize;

    public static void start(Context context){
        Intent intent=new Intent(context,InputWriteOffActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.rl1.setOnClickListener(this);
        binding.rl2.setOnClickListener(this);
        binding.rl3.setOnClickListener(this);
        binding.rl4.setOnClickListener(this);
        binding.rl5.setOnClickListener(this);
        binding.rl6.setOnClickListener(this);

        rlList.add(new ViewRl(binding.tv1,binding.rl1,binding.v1));
        rlList.add(new ViewRl(binding.tv2,binding.rl2,binding.v2));
        rlList.add(new ViewRl(binding.tv3,binding.rl3,binding.v3));
        rlList.add(new ViewRl(binding.tv4,binding.rl4,binding.v4));
        rlList.add(new ViewRl(binding.tv5,binding.rl5,binding.v5));
        rlList.add(new ViewRl(binding.tv6,binding.rl6,binding.v6));

        limitSize = rlList.size();


        binding.editHide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Compares with a literal 6 but trims to limitSize; the two agree while there are
                // six boxes. The setText call fires this listener again with six characters, which
                // then go to extracted. For example, pasting "1234567" becomes "123456" and is
                // submitted.
                if (s.length()>6){
                    binding.editHide.setText(s.subSequence(0,limitSize));
                    binding.editHide.setSelection(limitSize);
                }else {
                    extracted(s.toString());

                }



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }


    @Override
    public void onClick(View v) {

        if (v.getId()==R.id.rl1
                ||v.getId()==R.id.rl2
                ||v.getId()==R.id.rl3
                ||v.getId()==R.id.rl4
                ||v.getId()==R.id.rl5
                ||v.getId()==R.id.rl6){

            binding.editHide.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(binding.editHide, InputMethodManager.SHOW_IMPLICIT);

            // Redraws with the current text so the highlight moves to the next empty box.
            String inputContent = binding.editHide.getText().toString();
            extracted(inputContent);
        }


    }

    /**
     * Box i shows character i or a blank. The highlight test i >= length && i <= length holds only
     * when i equals length, so just the next empty box is selected and shows its line. For
     * example, "12" fills boxes 0 and 1 and highlights box 2; with six characters no box is
     * highlighted.
     */
    private void extracted(String inputContent) {

        int inputlength =  inputContent.length();

        for (int i = 0;i<limitSize;i++){
            ViewRl viewRl = rlList.get(i);
            viewRl.textView.setText(inputlength!=limitSize&&inputlength<=i?"":String.valueOf(inputContent.charAt(i)));
            if (inputlength!=limitSize&&i>=inputlength&&i<=inputlength){
                viewRl.rl.setSelected(true);
                viewRl.lineV.setVisibility(View.VISIBLE);
            }else {
                viewRl.rl.setSelected(false);
                viewRl.lineV.setVisibility(View.GONE);
            }

        }

        // Also reached when a box is tapped while six characters are present, which submits the
        // same code again.
        if (inputlength==limitSize){
            model.finCoupon(getInputResult());
        }
    }


    /**
     * Reads from the EditText rather than the string passed to extracted.
     */
    private String getInputResult(){
        return binding.editHide.getText().toString();
    }

    /**
     * Groups the character view, container and cursor line of one box.
     */
    class ViewRl{
        public TextView textView;
        public RelativeLayout rl;
        public View lineV;

        public ViewRl(TextView textView, RelativeLayout rl,View lineV) {
            this.textView = textView;
            this.rl = rl;
            this.lineV=lineV;
        }
    }
}
