/*
 * Binds the KuJiaLe web layout through BaseActivity and adds no members.
 */
package com.dranonix.quotation;

import com.dranonix.common.base.BaseActivity;
import com.dranonix.quotation.databinding.ActivityKujialeWebBinding;

public class KuJiaLeWebActivity extends BaseActivity<ActivityKujialeWebBinding>{
}
