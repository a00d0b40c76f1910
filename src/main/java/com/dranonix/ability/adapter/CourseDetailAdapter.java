/*
 * Binds the rows of a course detail page by item type. Type 1 is the title, category path and
 * average score with a star row. Type 2 is a horizontal episode catalogue. Type 3 is the teacher
 * card with a collapsible intro. Type 4 is HTML content. The adapter keeps references to the views
 * and nested adapter from the most recent bind, so getCatalogueAdapter, setShowMore and the intro
 * truncation always act on those latest views. The intro is set twice: tv_des is cut to three
 * lines with a tappable "展开" suffix, and tv_des2 holds the full text. Both showMore and a tap on
 * the suffix swap between the two.
 */
package com.dranonix.ability.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseInfoBean;
import com.dranonix.common.entity.CourseTeacherBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.texthtml.LinkMovementMethodOverride;
import com.dranonix.common.utils.texthtml.URLTagHandler;
import com.dranonix.common.utils.texthtml.UrlImageGetter;

import java.util.ArrayList;
import java.util.List;

//课程
public class CourseDetailAdapter extends BaseMultiItemQuickAdapter<CourseInfoBean, BaseViewHolder> {

    /**
     * Replaced with a new instance each time a type 2 row is bound. It is null until one is.
     */
    private CatalogueAdapter catalogueAdapter;

    /**
     * Shared by setShowMore, the type 3 binding and the suffix click span. Once it is true, later
     * binds show the full intro directly.
     */
    private boolean showMore = false;
    private TextView tv_info_des;
    private TextView tv_info_des2;
    /**
     * Suffix appended to the truncated intro. limitLine is the number of lines kept before
     * truncating.
     */
    private String clickText = "展开";
    private int limitLine = 3;
    private RecyclerView recyclerView2;
    private Activity activity;

    /**
     * Passed to the HTML image getter and tag handler used for type 4 rows.
     */
    public CourseDetailAdapter(Activity activity) {
        super(new ArrayList<>());

        this.activity=activity;
        addItemType(1, R.layout.item_course_detail_1);
        addItemType(2, R.layout.item_course_detail_2);
        addItemType(3, R.layout.item_course_detail_3);
        addItemType(4, R.layout.item_course_detail_4);
    }

    public CatalogueAdapter getCatalogueAdapter() {
        return catalogueAdapter;
    }

    /**
     * Does nothing if the value is unchanged. The null checks cover calls made before any teacher
     * row has been bound.
     */
    public void setShowMore(boolean showMore) {
        if (this.showMore == showMore) return;
        this.showMore = showMore;
        if (tv_info_des != null) tv_info_des.setVisibility(showMore ? View.GONE : View.VISIBLE);
        if (tv_info_des2 != null) tv_info_des2.setVisibility(showMore ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void convert(BaseViewHolder holder, CourseInfoBean item) {
        View fl_content = holder.getView(R.id.fl_content);

        // A null item or a view type of -1 hides the frame and skips binding.
        if (fl_content != null && (item == null || holder.getItemViewType() == -1)) {
            fl_content.setVisibility(View.GONE);
            return;
        }

        switch (item.getItemType()) {
            case 1:
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_des, item.getType_name_path())
                        .setText(R.id.tv_score, item.getAvg_score())
                        .addOnClickListener(R.id.ll_score);

                RecyclerView recyclerView = holder.getView(R.id.star_recycle);

                //星星
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // getScoreList turns the average score into a list of strings. Entry "1" maps to
                // icon_star, "2" to icon_star4, and anything else to icon_star2.
                recyclerView.setAdapter(new BaseViewAdapter<String>(R.layout.item_star, item.getScoreList(item.getAvg_score())) {


                    @Override
                    protected void convert(BaseViewHolder holder1, String item) {
                        holder1.setBackgroundRes(R.id.iv_star, getStarRes(item));
                    }

                    private int getStarRes(String item) {
                        return TextUtils.equals("1", item) ?
                                R.mipmap.icon_star : (TextUtils.equals("2", item) ?
                                R.mipmap.icon_star4 : R.mipmap.icon_star2);
                    }
                });


                break;
            case 2:

                List series_list = item.getSeries_list();

                // A missing or empty episode list hides the whole row.
                if (series_list == null || series_list.isEmpty()) {
                    fl_content.setVisibility(View.GONE);
                    return;
                }

                holder.setText(R.id.tv_num, "共" + series_list.size() + "集")
                        .addOnClickListener(R.id.ll_num);
                // The episode count area is tappable only when there is more than one episode.
                holder.getView(R.id.ll_num).setEnabled(series_list.size() > 1);

                catalogueAdapter = new CatalogueAdapter(series_list);
                // Catalogue child clicks go to whatever child click listener this adapter has at
                // bind time, so a single listener handles both lists.
                catalogueAdapter.setOnItemChildClickListener(getOnItemChildClickListener());

                recyclerView2 = holder.getView(R.id.recycler_view);
                recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The same RecyclerView is reused on rebind. Without this check, another 8dp
                // decoration would be added on every bind.
                if (recyclerView2.getItemDecorationCount() == 0) {
                    recyclerView2.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(8)));
                }
                recyclerView2.setAdapter(catalogueAdapter);


                break;

            case 3:

                CourseTeacherBean teacherBean = item.getTeacher_data();
                if (teacherBean == null) {
                    fl_content.setVisibility(View.GONE);
                    return;
                }

                ImageView iv_head = holder.getView(R.id.iv_head);

                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(teacherBean.getPreview()))
                        .applyAvatar()
                        .into(iv_head);

                holder.setText(R.id.tv_name, teacherBean.getTeacher_name())
                        .setText(R.id.tv_label, teacherBean.getJobtitle())
                        .setText(R.id.tv_des, teacherBean.getIntro())
                        .setText(R.id.tv_des2, teacherBean.getIntro())//全部内容显示在此
                        .setVisible(R.id.tv_label, !TextUtils.isEmpty(teacherBean.getJobtitle()))
                        .addOnClickListener(R.id.ll_more);

                // These references are kept for setShowMore, setListener and setSp, which always
                // act on the teacher row bound last.
                tv_info_des = holder.getView(R.id.tv_des);
                tv_info_des2 = holder.getView(R.id.tv_des2);
                // If the intro was already expanded, the full view is shown. Otherwise the full
                // text is measured after layout to decide whether to truncate.
                if (showMore) {
                    tv_info_des.setVisibility(View.GONE);
                    tv_info_des2.setVisibility(View.VISIBLE);
                } else {
                    setListener(tv_info_des2);
                }
                break;
            case 4:
                // Empty content leaves the row exactly as it was inflated.
                if (TextUtils.isEmpty(item.getContent())) {
                    return;
                }
                TextView tv_html = holder.getView(R.id.tv_html);
                // The content is wrapped in a body with zero margin and a 12px font, then parsed
                // in legacy mode. Images load through UrlImageGetter into tv_html, and tags are
                // handled by URLTagHandler.
                tv_html.setText(Html.fromHtml(String.format("<body style=\"margin: 0;font-size:12px;\"> %s </body>", item.getContent()), Html.FROM_HTML_MODE_LEGACY, new UrlImageGetter(activity,tv_html), new URLTagHandler(activity)));
                tv_html.setOnTouchListener(new LinkMovementMethodOverride());
                break;
        }


    }


    /**
     * Adds a one-shot layout listener that removes itself on its first call and then reads the
     * measured line count of tv. Only when tv has more than limitLine lines does it truncate
     * tv_info_des, the field rather than the argument, and hide tv.
     */
    public void setListener(TextView tv) {
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lineCount = tv.getLineCount();
                if (lineCount > limitLine) {
                    if (lineCount > limitLine) {
                        //修改实现展开更多功能
                        setSp(tv_info_des);
                        tv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    private void setSp(TextView tv) {
        // Needs tv to be laid out so that getLayout() is not null. For example, if the third line
        // ends at offset 60 and clickText is 2 characters, the text keeps substring(0, 57) + "..."
        // + "展开", which is 62 characters, and the span covers 60 to 62.
        int index = tv.getLayout().getLineEnd(limitLine - 1);
        String ss = tv.getText().toString();
        String text = ss.substring(0, index - 1 - clickText.length()) + "..." + clickText;
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the suffix records the expanded state, so later binds keep it, and swaps
                // to the full-text view.
                showMore = true;
                tv.setVisibility(View.GONE);
                tv_info_des2.setVisibility(View.VISIBLE);
            }
        };

        builder.setSpan(span, text.length() - clickText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);

        // The color span covers the same range as the click span. LinkMovementMethod is what lets
        // the ClickableSpan receive taps.
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#2BA65C"));
        builder.setSpan(span2, text.length() - clickText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(builder);
    }
}
