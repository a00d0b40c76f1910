/*
 * Gives Dagger the recipes for the app's adapter objects. Every @Provides method builds a fresh
 * adapter with new, and none carries a scope annotation, so Dagger calls it again for each
 * injection request instead of sharing one instance. Only MineAdapter takes a dependency, the
 * Activity, which the component using this module must be able to supply. The
 * ActivityModule_Provides...Factory classes call these methods on a module instance and reject a
 * null result.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.mine.adapter.CardStyleAdapter;
import com.dranonix.mine.adapter.CardTagAdapter;
import com.dranonix.mine.adapter.CartRecordAdapter;
import com.dranonix.mine.adapter.CaseManagerAdapter;
import com.dranonix.mine.adapter.CustomerAdapter;
import com.dranonix.mine.adapter.CustomerAllAdapter;
import com.dranonix.mine.adapter.CustomerGuideAdapter;
import com.dranonix.mine.adapter.CustomerInfoAdapter;
import com.dranonix.mine.adapter.CustomerQuickQuotationAdapter;
import com.dranonix.mine.adapter.CustomerRecordAdapter;
import com.dranonix.mine.adapter.CustomerTransactionAdapter;
import com.dranonix.mine.adapter.FollowAdapter;
import com.dranonix.mine.adapter.HonorAdapter;
import com.dranonix.mine.adapter.MemberAdapter;
import com.dranonix.mine.adapter.MessageAdapter;
import com.dranonix.mine.adapter.MessageContentAdapter;
import com.dranonix.mine.adapter.MineAdapter;
import com.dranonix.mine.adapter.RecordAdapter;
import com.dranonix.mine.adapter.RecordCaseAdapter;
import com.dranonix.mine.adapter.RecordCaseNewAdapter;
import com.dranonix.mine.adapter.RecordInfoAdapter;
import com.dranonix.mine.adapter.RecordNewAdapter;
import com.dranonix.mine.adapter.RecordProductAdapter;
import com.dranonix.mine.adapter.RecordProductNewAdapter;
import com.dranonix.mine.adapter.RecordTemplateAdapter;
import com.dranonix.mine.adapter.RecordTemplateNewAdapter;
import com.dranonix.mine.adapter.ScoreRecordAdapter;
import com.dranonix.mine.adapter.ShopInfoAdapter;
import com.dranonix.mine.adapter.VerifyAdapter;
import com.dranonix.mine.adapter.VisitorAdapter;
import com.dranonix.mine.adapter.VisitorBrowseAdapter;
import com.dranonix.mine.adapter.VisitorIntroduceAdapter;
import com.dranonix.mine.adapter.VisitorListAdapter;
import com.dranonix.mine.adapter.VisitorListBrowseAdapter;
import com.dranonix.mine.adapter.VisitorListBrowseNewAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * The methods are instance methods on a non-abstract class, so Dagger needs an instance of this
 * module; each ActivityModule_Provides...Factory holds one and calls through it.
 */
@Module
public class ActivityModule {

    /**
     * A no-argument provider like this needs nothing else from the graph. Because the adapter is
     * new on every call, two injection points asking for HonorAdapter receive separate objects.
     */
    @Provides
    HonorAdapter providesHonorAdapter(){
        return new HonorAdapter();
    }
    @Provides
    ShopInfoAdapter providesShopInfoAdapter(){
        return new ShopInfoAdapter();
    }
    @Provides
    CartRecordAdapter providesCartRecordAdapter(){
        return new CartRecordAdapter();
    }
    /**
     * Dagger resolves the Activity parameter from the graph rather than creating it here. If the
     * component has no Activity binding, any graph that needs MineAdapter fails when Dagger
     * processes it.
     */
    @Provides
    MineAdapter providesMineAdapter(Activity activity){
        return new MineAdapter(activity);
    }
    @Provides
    MessageAdapter providesMessageAdapter(){
        return new MessageAdapter();
    }
    @Provides
    MessageContentAdapter providesMessageContentAdapter(){
        return new MessageContentAdapter();
    }
    @Provides
    MemberAdapter providesMemberAdapter(){
        return new MemberAdapter();
    }
    @Provides
    VerifyAdapter providesVerifyAdapter(){
        return new VerifyAdapter();
    }
    @Provides
    CaseManagerAdapter providesCaseManagerAdapter(){
        return new CaseManagerAdapter();
    }
    /**
     * Must not return null: ActivityModule_ProvidesCustomerAdapterFactory wraps this call in
     * Preconditions.checkNotNull, which throws NullPointerException.
     */
    @Provides
    CustomerAdapter providesCustomerAdapter(){
        return new CustomerAdapter();
    }
    @Provides
    CustomerInfoAdapter providesCustomerInfoAdapter(){
        return new CustomerInfoAdapter();
    }

    @Provides
    FollowAdapter providesFollowAdapter(){
        return new FollowAdapter();
    }
    @Provides
    CustomerRecordAdapter providesCustomerRecordAdapter(){
        return new CustomerRecordAdapter();
    }
    @Provides
    RecordProductAdapter providesRecordProductAdapter(){
        return new RecordProductAdapter();
    }
    @Provides
    RecordCaseAdapter providesRecordCaseAdapter(){
        return new RecordCaseAdapter();
    }
    @Provides
    RecordTemplateAdapter providesRecordTemplateAdapter(){
        return new RecordTemplateAdapter();
    }
    @Provides
    CustomerTransactionAdapter providesCustomerTransactionAdapter(){
        return new CustomerTransactionAdapter();
    }
    @Provides
    CustomerGuideAdapter providesCustomerGuideAdapter(){
        return new CustomerGuideAdapter();
    }
    @Provides
    RecordAdapter providesRecordAdapter(){
        return new RecordAdapter();
    }
    @Provides
    CardStyleAdapter providesCardStyleAdapter(){
        return new CardStyleAdapter();
    }
    @Provides
    CardTagAdapter providesCardTagAdapter(){
        return new CardTagAdapter();
    }
    @Provides
    VisitorAdapter providesVisitorAdapter(){
        return new VisitorAdapter();
    }
    @Provides
    VisitorListAdapter providesVisitorListAdapter(){
        return new VisitorListAdapter();
    }
    @Provides
    VisitorListBrowseAdapter providesVisitorListBrowseAdapter(){
        return new VisitorListBrowseAdapter();
    }

    @Provides
    VisitorBrowseAdapter providesVisitorBrowseAdapter(){
        return new VisitorBrowseAdapter();
    }
    @Provides
    VisitorIntroduceAdapter providesVisitorIntroduceAdapter(){
        return new VisitorIntroduceAdapter();
    }
    @Provides
    RecordInfoAdapter providesRecordInfoAdapter(){
        return new RecordInfoAdapter();
    }
    @Provides
    ScoreRecordAdapter providesScoreRecordAdapter(){
        return new ScoreRecordAdapter();
    }
    @Provides
    CustomerAllAdapter providesCustomerAllAdapter(){
        return new CustomerAllAdapter();
    }
    /**
     * The factory for this binding, ActivityModule_ProvidesCustomerQuickQuotationAdapterFactory,
     * calls this method by its exact name, so renaming it means updating that class too.
     */
    @Provides
    CustomerQuickQuotationAdapter providesCustomerQuickQuotationAdapter(){
        return new CustomerQuickQuotationAdapter();
    }
    /**
     * RecordCaseNewAdapter is a distinct type from RecordCaseAdapter with its own binding, so
     * injecting one never yields the other; the same holds for the other New adapters below.
     */
    @Provides
    RecordCaseNewAdapter providesRecordCaseNewAdapter(){
        return new RecordCaseNewAdapter();
    }
    @Provides
    RecordProductNewAdapter providesRecordProductNewAdapter(){
        return new RecordProductNewAdapter();
    }
    @Provides
    RecordTemplateNewAdapter providesRecordTemplateNewAdapter(){
        return new RecordTemplateNewAdapter();
    }
    @Provides
    VisitorListBrowseNewAdapter providesVisitorListBrowseNewAdapter(){
        return new VisitorListBrowseNewAdapter();
    }
    @Provides
    RecordNewAdapter providesRecordNewAdapter(){
        return new RecordNewAdapter();
    }
}
