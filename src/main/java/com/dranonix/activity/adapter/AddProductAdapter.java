/*
 * Builds a three-level picker list in which each outer row shows a tag group name and a vertical
 * list of type groups, and each type group shows its name over a four-column grid of products.
 * Each product cell shows an image, a name, a checkbox and a count editor with minus and add
 * buttons. The chosen count and checked state are written back onto the product bean, so the
 * selection is kept in the data and survives row recycling. The nested adapters are rebuilt on
 * every bind, and two public fields keep whichever inner adapter was built last. A separate
 * Parcelable bean carries four string fields, which are written and read in the same fixed order.
 */
package com.dranonix.activity.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.entity.AddProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class AddProductAdapter extends BaseQuickAdapter<AddProductBean.ListBean, BaseViewHolder> {
    /**
     * Reassigned each time an outer row binds, so it refers only to the adapter made for the most
     * recently bound row, not one per row.
     */
    public BaseQuickAdapter deviceAdapter;
    /**
     * Reassigned for every type group bound in any row, so it ends up holding the grid adapter of
     * the last type group bound.
     */
    public BaseQuickAdapter productAdapter;

    public AddProductAdapter() {
        super(R.layout.item_add_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddProductBean.ListBean item) {
        TextView groupName = helper.getView(R.id.tv_group_name);
        groupName.setText(item.getType_tag_name());

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A fresh layout manager and adapter are set on every bind, so the inner list always
        // reflects the current outer item's type list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        deviceAdapter = new BaseQuickAdapter<AddProductBean.ListBean.TypeListBean, BaseViewHolder>(R.layout.item_product_child_group) {

            @Override
            protected void convert(BaseViewHolder helper, AddProductBean.ListBean.TypeListBean item) {
                TextView groupName1 = helper.getView(R.id.tv_group_name);
                groupName1.setText(item.getType_name());

                RecyclerView recyclerView1 = helper.getView(R.id.recycler_view);
                recyclerView1.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));
                productAdapter = new BaseQuickAdapter<AddProductBean.ListBean.TypeListBean.SListBean, BaseViewHolder>(R.layout.item_order_product) {
                    @Override
                    protected void convert(BaseViewHolder helper, AddProductBean.ListBean.TypeListBean.SListBean item) {
                        ImageView imgProduct = helper.getView(R.id.img_product);
                        TextView productName = helper.getView(R.id.tv_product_name);
                        EditText productNum = helper.getView(R.id.et_product_num);
                        CheckBox chooseProduct = helper.getView(R.id.choose_product);
                        LinearLayout ll_product_count = helper.getView(R.id.ll_product_count);
                        TextView minus = helper.getView(R.id.minus);
                        TextView add = helper.getView(R.id.add);

                        GlideApp.with(mContext)
                                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                                .applyAvatar()
                                .into(imgProduct);
                        productName.setText(item.getProduct_name());

                        minus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The count never goes below 1 through this button: 3 becomes 2,
                                // and 1 stays 1 with the text rewritten as "1". A count of 0 also
                                // stays 0.
                                if (item.getProductCount() > 1) {
                                    item.setProductCount(item.getProductCount() - 1);
                                }
                                // Setting the text fires the watcher attached at bind time, which
                                // parses the same value back into the item, so the count and the
                                // field stay equal.
                                productNum.setText(item.getProductCount() + "");
                            }
                        });
                        add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // There is no upper limit here; each tap adds one and echoes the
                                // new count into the field.
                                item.setProductCount(item.getProductCount() + 1);
                                productNum.setText(item.getProductCount() + "");
                            }
                        });

                        // The watcher from the previous bind is stored as a tag keyed by this view
                        // id. If it were not removed, the setText below would parse this item's
                        // count into the previous item, and watchers would pile up on the recycled
                        // field.
                        TextWatcher oldWatcher = (TextWatcher) productNum.getTag(R.id.et_product_num);
                        if (oldWatcher != null) {
                            productNum.removeTextChangedListener(oldWatcher);
                        }
                        // A recycled row shows this item's count, selection and controls, not the
                        // last item's; the old check listener is dropped first so it writes nothing.
                        productNum.setText(item.getProductCount() + "");
                        chooseProduct.setOnCheckedChangeListener(null);
                        chooseProduct.setChecked(item.isCheck());
                        ll_product_count.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
                        // Parses typed text into the item's count as it changes. For example,
                        // typing "12" sets 12. Empty text leaves the count as it was, so clearing
                        // the field does not zero it.
                        TextWatcher numWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (!TextUtils.isEmpty(s.toString())) {
                                    try {
                                        item.setProductCount(Integer.parseInt(s.toString()));
                                    } catch (NumberFormatException e) {
                                        // Text that does not fit an int keeps the last count.
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        };
                        productNum.addTextChangedListener(numWatcher);
                        // Kept on the view so the next bind of this recycled cell can find this
                        // watcher and remove it.
                        productNum.setTag(R.id.et_product_num, numWatcher);
                        // Checking with a count of 0 sets it to 1 and shows the count row.
                        // Unchecking zeroes the count and hides the row. An item that was
                        // unchecked (count 0) therefore comes back at 1 when checked again. The
                        // check flag is stored last, after the count.
                        chooseProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    if (item.getProductCount() == 0) {
                                        item.setProductCount(1);
                                        // This text change also goes through the new watcher,
                                        // which parses "1" back into the item.
                                        productNum.setText(item.getProductCount() + "");
                                    }
                                    ll_product_count.setVisibility(View.VISIBLE);
                                } else {
                                    item.setProductCount(0);
                                    ll_product_count.setVisibility(View.GONE);
                                }
                                item.setCheck(isChecked);
                            }
                        });
                    }
                };
                recyclerView1.setAdapter(productAdapter);
                // Hands the type group's product list to the new grid adapter.
                productAdapter.setNewData(item.getSlist());
            }
        };
        recyclerView.setAdapter(deviceAdapter);
        // Hands the outer item's type list to the new group adapter.
        deviceAdapter.setNewData(item.getType_list());
    }

    /**
     * Parcelable carrier of four strings. The count is held as text in num rather than as a
     * number.
     */
    public static class NvcProductBean implements Parcelable {
        /**
         * Lets Android rebuild instances and arrays of this bean from a Parcel.
         */
        public static final Creator<NvcProductBean> CREATOR = new Creator<NvcProductBean>() {
            @Override
            public NvcProductBean createFromParcel(Parcel in) {
                return new NvcProductBean(in);
            }

            @Override
            public NvcProductBean[] newArray(int size) {
                return new NvcProductBean[size];
            }
        };
        private String name;
        private String preview;
        private String nvc_product_id;
        private String num;

        public NvcProductBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, which is name, preview,
         * product id, then num. Changing one side without the other would shift values into the
         * wrong fields.
         */
        protected NvcProductBean(Parcel in) {
            name = in.readString();
            preview = in.readString();
            nvc_product_id = in.readString();
            num = in.readString();
        }

        public String getNvc_product_id() {
            return nvc_product_id;
        }

        public void setNvc_product_id(String nvc_product_id) {
            this.nvc_product_id = nvc_product_id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        @Override
        public int describeContents() {
            // Returns 0, declaring that the parcel holds no special objects such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(preview);
            dest.writeString(nvc_product_id);
            dest.writeString(num);
        }
    }
}
