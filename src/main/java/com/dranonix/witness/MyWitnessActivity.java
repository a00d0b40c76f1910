/*
 * Extends WitnessListActivity with its own title, and requests getMyWitnessList with the inherited
 * page and limit and an empty keyword.
 */
package com.dranonix.witness;

public class MyWitnessActivity extends WitnessListActivity{

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvTitle.setText("我的帖子");
    }

    @Override
    protected void loadData() {
        super.loadData();
        model.getMyWitnessList(page, limit, "");
    }
}
