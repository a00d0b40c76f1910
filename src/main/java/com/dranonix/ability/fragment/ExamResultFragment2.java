/*
 * Renders an answer sheet HTML string into a TextView. update wraps the string in a zero-margin
 * body, parses it in legacy mode with a URL image getter and tag handler, and then attaches a
 * touch listener so links in the text respond to taps.
 */
package com.dranonix.ability.fragment;

import android.text.Html;

import com.dranonix.ability.databinding.FragmentExamResult2Binding;
import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.utils.texthtml.LinkMovementMethodOverride;
import com.dranonix.common.utils.texthtml.URLTagHandler;
import com.dranonix.common.utils.texthtml.UrlImageGetter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ExamResultFragment2 extends Hilt_ExamResultFragment2 {

    public static ExamResultFragment2 newInstance() {
        return new ExamResultFragment2();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * Each call replaces the whole text. binding must already exist, so this is only valid after
     * the views are created.
     */
    public void update(String answer_sheet) {
        String text = String.format("<body style=\"margin: 0;\"> %s </body>", answer_sheet);
        /**
         * 用Html.fromHtml()进行解析
         *
         * +++Html.ImageGetter,可以获取到Html标记中img标签的内容
         *
         * +++TagHandler
         * 标记处理器接口允许您处理无效或自定义的HTML标签。
         * 解析到自定义标签时调用它的handleTag（）方法。
         */
        binding.tvHtml.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, new UrlImageGetter(getActivity(), binding.tvHtml), new URLTagHandler(getActivity())));

        binding.tvHtml.setOnTouchListener(new LinkMovementMethodOverride());
    }
}
