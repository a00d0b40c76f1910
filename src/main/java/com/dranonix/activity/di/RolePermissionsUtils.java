/*
 * Decides which event buttons, sections and creation options the logged-in user may see, by
 * combining fields of an EventsInfoBean with permission codes looked up through LoginManager.
 * Every permission check goes through isMatch, which queries LoginManager.get().getUserPermission
 * on each call; nothing here caches the answer. Most checks pair a tier (an event type of "1", a
 * region or store role code, or a create-level code) with a feature code for that same tier, then
 * OR the tiers together. All members are static and the class holds no state.
 */
package com.dranonix.activity.di;

import android.text.TextUtils;

import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.common.entity.EventPkInfoBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.vm.PublicViewModule;

import java.util.ArrayList;

/**
 * The action code strings below are opaque keys passed to isMatch, and a check holds only when
 * LoginManager reports that exact code for the user. Changing a constant's name is harmless, but
 * changing its value changes who sees the feature.
 */
public class RolePermissionsUtils {
    /*=====================
     * 活动管理
     * =======================*/

    //确认全国活动参与
    public static final String EVENT_PARTICIPATION_CONFIRMATION2_ACTION_CODE = "317bd216-cf4d-8693-3350-ca2874233511";
    //确认区域活动参与
    public static final String EVENT_PARTICIPATION_CONFIRMATION3_ACTION_CODE = "694fbbfa-7bdb-334f-3464-b96356858630";
    //全国活动评论管理
    public static final String EVENT_NATIONWIDE_PK_ACTION_CODE = "6889a613-e818-a288-c8e5-c8c2b0430ed7";
    //全国活动评论管理
    public static final String EVENT_PK2_ACTION_CODE = "82c64eea-b361-bc6d-2d61-37012c475f24";
    //提交媒体漏斗
    public static final String EVENT_FUNNEL_ACTION_CODE = "a0cf46fa-192f-8305-9c58-be9af1b6380f";
    //提交媒体漏斗 区域
    public static final String EVENT_FUNNEL2_ACTION_CODE = "05522d3d-0440-c66b-8177-c57e7ec2a84e";
    //核销复制
    public static final String EVENT_WRITE_OFF_ACTION_CODE = "adbfc180-bceb-0e0a-cfb9-083912320274";
    //核销复制 区域
    public static final String EVENT_WRITE_OFF2_ACTION_CODE = "9849c913-885f-4ac4-94a6-d34a709feea1";
    //核销复制 门店
    public static final String EVENT_WRITE_OFF3_ACTION_CODE = "5cc57993-126b-90bf-215f-ff189a52df41";
    //全国活动转化管理
    public static final String EVENT_NATIONWIDE_CONVERCTION_ACTION_CODE = "fa9d64ee-76e0-5c04-5fa3-a2d6eff5c549";
    //区域、门店转化目标
    public static final String EVENT_CONVERCTION2_ACTION_CODE = "b095ea35-ad2a-9826-c025-3b1cabb586fa";
    //全国转化记录
    public static final String EVENT_CONVERCTION_RECORD_ACTION_CODE = "e48b73cf-1e1d-dbc6-54dc-a425c3f403aa";
    //全国转化记录
    public static final String EVENT_CONVERCTION_RECORD2_ACTION_CODE = "a6f9afa8-4a0f-d63e-e354-ee88dd414d96";
    //区域转化记录
    public static final String EVENT_CONVERCTION_RECORD3_ACTION_CODE = "826bb134-3a23-f84a-1ec4-422216c9a02e";
    //区域转化记录
    public static final String EVENT_CONVERCTION_RECORD4_ACTION_CODE = "d0b04b59-be9f-3edf-eeb5-9c9ff2b1925a";
    //门店转化记录
    public static final String EVENT_CONVERCTION_RECORD5_ACTION_CODE = "4aed3686-9312-f040-466a-00b06abbc176";
    //门店转化记录
    public static final String EVENT_CONVERCTION_RECORD6_ACTION_CODE = "df7e52dc-ecc6-2b22-e794-5e135e46bb10";
    //全国活动限时下订管理
    public static final String EVENT_NATIONWIDE_Declaration_ACTION_CODE = "5ef04702-971a-4cc4-1fd5-63d8ed3fa9e5";
    //限时下定目标
    public static final String EVENT_Declaration2_ACTION_CODE = "0d1e9242-3caa-a857-1e45-70a83e70c28a";
    //限时下定记录
    public static final String EVENT_Declaration_RECORD_ACTION_CODE = "136853a1-4d51-75cc-56d6-27b10e0a66ed";
    //全国活动卡券作用管理
    public static final String EVENT_NATIONWIDE_CARD_ACTION_CODE = "92ccf434-02be-0aff-6ea8-cc5206df0f75";
    //编辑参与
    public static final String EVENT_JOIN_EDIT_ACTION_CODE = "08dae473-5e54-caf8-e9e1-d8d58a9fe670";
    //创建活动-基础
    public static final String EVENT_CREATE_BASIC_ACTION_CODE = "a8861d29-1774-9843-f68b-209798299c62";
    //创建活动-基础
    public static final String EVENT_CREATE_BASIC2_ACTION_CODE = "8d921884-7d8f-710d-2a40-748a001b624d";
    //创建活动-基础
    public static final String EVENT_CREATE_BASIC3_ACTION_CODE = "6e09eb08-1705-29d1-15f4-62013a910235";
    //创建活动-限时抢购
    public static final String EVENT_CREATE_FLASH_SALE_ACTION_CODE = "d9d5a501-1e18-91cb-afe8-af57d423e4d9";
    //创建活动-限时抢购
    public static final String EVENT_CREATE_FLASH_SALE2_ACTION_CODE = "4350299e-626e-609c-ee30-d49b6513d7a9";
    //创建活动-限时抢购
    public static final String EVENT_CREATE_FLASH_SALE3_ACTION_CODE = "05feed3d-f4c8-277c-e394-5c37ba182094";
    //创建活动-拼团
    public static final String EVENT_CREATE_TEAMWORK_ACTION_CODE = "454868d4-6f06-e344-7143-7098cb23d48e";
    //创建活动-拼团
    public static final String EVENT_CREATE_TEAMWORK2_ACTION_CODE = "77544b0c-907b-7e43-4c35-a8e6e389892e";
    //创建活动-拼团
    public static final String EVENT_CREATE_TEAMWORK3_ACTION_CODE = "7c39670c-c2ea-47cd-f267-c17415afef44";
    //创建活动-幸运大抽奖
    public static final String EVENT_CREATE_luckDraw_ACTION_CODE = "eed7e41f-dbb1-c4ea-3977-15cc4bbfdaf9";
    //创建活动-幸运大抽奖
    public static final String EVENT_CREATE_luckDraw2_ACTION_CODE = "bb0a340a-2361-613e-4f6f-87e9d33a3441";
    //创建活动-幸运大抽奖
    public static final String EVENT_CREATE_luckDraw3_ACTION_CODE = "77f427e6-0f6b-672b-c100-922fdd2a9a71";
    //创建活动-全国区域范围管理
    public static final String EVENT_CREATE_RANGE_ACTION_CODE = "fea3d2fe-b0cc-1401-1155-93c1d594b8fd";
    //创建活动-全国区域范围管理
    public static final String EVENT_CREATE_RANGE2_ACTION_CODE = "8ba9746e-c382-7e73-af9e-861a51851e4d";
    //创建活动-全国转化管理
    public static final String EVENT_CREATE_CONVERCTION_ACTION_CODE = "6fc84c93-1ab8-5d30-20a1-c159eb52ef7a";
    //创建活动-全国限时下定管理
    public static final String EVENT_CREATE_Declaration_ACTION_CODE = "30eb4dae-d150-baec-e3ca-f6e132b7f1ce";
    //创建活动-全国卡券作用管理
    public static final String EVENT_CREATE_CARD_ACTION_CODE = "3a66506d-e9d0-eae6-89cb-ce8a292cea1b";
    //创建活动-全国评论管理
    public static final String EVENT_CREATE_PK_ACTION_CODE = "34f12959-e223-7a6c-b1c4-08cbb9ae04e8";
    //创建活动-产品管理全国
    public static final String EVENT_CREATE_PRODUCT_ACTION_CODE = "99236d1a-5582-e828-c07a-fb22e303c9e9";
    //创建活动-产品管理区域
    public static final String EVENT_CREATE_PRODUCT2_ACTION_CODE = "3fda5bd3-afd4-8905-5173-b171acb4d976";
    //创建活动-产品管理门店
    public static final String EVENT_CREATE_PRODUCT3_ACTION_CODE = "a057f4c1-1fb6-d52e-61da-fe38ebcb32c8";
    //全国创建活动
    public static final String EVENT_CREATE_ACTION_CODE = "a04c4491-0aad-8622-ca28-c131e294cbab";
    //区域创建活动
    public static final String EVENT_CREATE2_ACTION_CODE = "e5ce32c5-5c6e-3a2f-d1d1-bb789fe3e64d";
    //门店创建活动
    public static final String EVENT_CREATE3_ACTION_CODE = "f5ffb941-782d-c9a4-806d-3d8e1fb83a6e";
    //编辑评论
    public static final String EVENT_PROCESS_MANAGER_ACTION_CODE = "3706bc5a-90db-93e3-ec70-bbbdd83dfac4";
    //活动扫码核销2
    public static final String EVENT_WRITE_OFF_SCANNER2_ACTION_CODE = "3c7208bc-75e0-72dc-499c-9c1005e9fa01";

    public static boolean showEmptyView(EventsInfoBean item) {
        // This uses DetailViewModel.isStore, not this class's permission-based isStore, and needs
        // is_join "3". The item must be non-null because it is read directly.
        return DetailViewModel.isStore() && TextUtils.equals("3", item.getIs_join());
    }

    public static boolean showMainDialog() {
        // This passes straight through to PublicViewModule, so this class shares its rule, and
        // addEventParticipationConfirmation builds on it.
        return PublicViewModule.showMainDialog();
    }

    //全国活动限时下订管理
    public static boolean addDeclaration(EventsInfoBean item) {
        // No permission code is needed: a type "1" event with isOrderPrice true is enough.
        return isNationwide(item.getEvents_type()) && item.isOrderPrice();
    }

    /*
     * 全国活动卡券作用管理
     * */
    public static boolean addCard(EventsInfoBean item) {
        boolean nationwideCard = isMatch(EVENT_NATIONWIDE_CARD_ACTION_CODE);
        // All of these must hold: a type "1" event, the nationwide card code and isCards, so any
        // other type, such as "2", gives false.
        return isNationwide(item.getEvents_type()) && nationwideCard && TextUtils.equals("1", item.getEvents_type()) && item.isCards();
    }

    //卡券扫码核销
    public static boolean addCardBtn(String events_type) {
        // This takes the raw type string rather than a bean, and a null type gives false because
        // TextUtils.equals accepts null.
        return isMatch(EVENT_WRITE_OFF_SCANNER2_ACTION_CODE) && TextUtils.equals("2", events_type);
    }

    public static boolean addEventParticipationConfirmation(EventsInfoBean item) {
        // This combines PublicViewModule's dialog rule with is_join "2".
        return showMainDialog() && TextUtils.equals("2", item.getIs_join());
    }

    private static boolean isMatch(String actionCode) {
        // This is the single gateway to the permission store, and every call queries LoginManager
        // again.
        return LoginManager.get().getUserPermission(actionCode);
    }

    //全国区域参与确认审核
    public static boolean addEventParticipationConfirmation2(EventsInfoBean item) {
        boolean nationwide = isNationwide(item.getEvents_type()) && isMatch(EVENT_PARTICIPATION_CONFIRMATION2_ACTION_CODE);
        boolean region = isRegion() && isMatch(EVENT_PARTICIPATION_CONFIRMATION3_ACTION_CODE);
        // Example: on a type "2" event with is_join "1", a user holding the region role and
        // CONFIRMATION3 gets true. The same user gets false on a type "3" event, and so does
        // anyone while is_join is not "1".
        return (nationwide || region) && !TextUtils.equals("3", item.getEvents_type()) && TextUtils.equals("1", item.getIs_join());
    }

    public static boolean addNationwidePk(EventsInfoBean item) {
        boolean nationwidePk = isMatch(EVENT_NATIONWIDE_PK_ACTION_CODE);
        // This needs a type "1" event, the nationwide PK code and isPk.
        return isNationwide(item.getEvents_type()) && nationwidePk && item.isPk();
    }

    //全国活动评论管理
    public static boolean addPk2(EventsInfoBean item) {
        boolean pk2 = isMatch(EVENT_PK2_ACTION_CODE);
        ArrayList<EventPkInfoBean> pklist = item.getEventPkList();
        // This works like addNationwidePk but with its own code and a non-empty PK list. A null
        // list yields false without an exception because the null test runs before size().
        return isNationwide(item.getEvents_type()) && pk2 && item.isPk() && (pklist != null && pklist.size() > 0);
    }

    //提交媒体漏斗
    public static boolean addFunnel(EventsInfoBean item) {
        boolean funnel = isMatch(EVENT_FUNNEL_ACTION_CODE);
        boolean nationwide = isNationwide(item.getEvents_type()) && funnel;
        boolean funnel2 = isMatch(EVENT_FUNNEL2_ACTION_CODE);
        boolean region = isRegion() && funnel2;
        // The region branch ignores the event: a region-role user with the region funnel code sees
        // it on any event, while the nationwide branch needs a type "1" event.
        return nationwide || region;
    }

    //区域参与状态
    public static boolean showRegistrationStatus(EventsInfoBean item) {
        // This uses DetailViewModel.isRegion, not the permission-based isRegion below, together
        // with type "2".
        return DetailViewModel.isRegion() && TextUtils.equals("2", item.getEvents_type());
    }

    public static boolean showWriteOff(EventsInfoBean item) {
        // This adds DetailViewModel's region test on top of showWriteOff2, which runs first and
        // handles a null item.
        return showWriteOff2(item) && DetailViewModel.isRegion();
    }

    public static boolean showWriteOff2(EventsInfoBean item) {
        // This is the only method here that tolerates a null item; the others read it directly.
        if (item == null) {
            return false;
        }
        // Events the user has not joined never show write-off, whatever the permissions.
        if (!item.isJoin()) {
            return false;
        }

        boolean nationwide = isNationwide(item.getEvents_type()) && isMatch(EVENT_WRITE_OFF_ACTION_CODE);
        boolean region = isRegion() && isMatch(EVENT_WRITE_OFF2_ACTION_CODE);
        boolean store = isStore() && isMatch(EVENT_WRITE_OFF3_ACTION_CODE);
        // Any one tier is enough, and the region and store tiers depend only on role codes, not on
        // the event type.
        return nationwide || region || store;
    }

    //系统类型身份校验
    private static boolean isRegion() {
        // The region role is itself a permission code looked up through isMatch. It is a separate
        // check from DetailViewModel.isRegion.
        return isMatch("a6465c85-44dd-ddff-49c5-5a0368a36e80");
    }

    private static boolean isStore() {
        // The store role is likewise a permission code, separate from DetailViewModel.isStore.
        return isMatch("c8ce099f-b2c5-44bc-7213-2bedc8984c08");
    }

    //是否是全国活动
    private static boolean isNationwide(String events_type) {
        // Only the exact string "1" counts, so null, "01" or " 1" give false.
        return TextUtils.equals("1", events_type);
    }


    public static boolean showConversionTarget(EventsInfoBean item) {
        boolean action1 = isMatch(EVENT_NATIONWIDE_CONVERCTION_ACTION_CODE);
        boolean action2 = isMatch(EVENT_CONVERCTION2_ACTION_CODE);
        // Either conversion code is enough. It also needs a type "1" event, a convert_num that
        // isEmpty accepts as present ("0" or "0.00" hide it), isConvert, and a nationwide or
        // region DetailViewModel view.
        return (action1 || action2) && isNationwide(item.getEvents_type()) && !isEmpty(item.getConvert_num())
                && item.isConvert() && (DetailViewModel.isNationwide() || DetailViewModel.isRegion());
    }


    public static boolean showConversionRecord(EventsInfoBean item) {
        boolean record = isMatch(EVENT_CONVERCTION_RECORD_ACTION_CODE);
        boolean record2 = isMatch(EVENT_CONVERCTION_RECORD2_ACTION_CODE);
        boolean nationwide = isNationwide(item.getEvents_type()) && (record || record2);
        boolean record3 = isMatch(EVENT_CONVERCTION_RECORD3_ACTION_CODE);
        boolean record4 = isMatch(EVENT_CONVERCTION_RECORD4_ACTION_CODE);
        boolean region = isRegion() && (record3 || record4);
        boolean record5 = isMatch(EVENT_CONVERCTION_RECORD5_ACTION_CODE);
        boolean record6 = isMatch(EVENT_CONVERCTION_RECORD6_ACTION_CODE);
        boolean store = isStore() && (record5 || record6);
        // There are three tiers, each accepting either of two codes. Only the nationwide tier
        // looks at the event type, so a store-role user with RECORD5 sees records on any event.
        return nationwide || region || store;
    }

    public static boolean showDeclarationTarget(EventsInfoBean item) {
        boolean action1 = isMatch(EVENT_NATIONWIDE_Declaration_ACTION_CODE);
        boolean action2 = isMatch(EVENT_Declaration2_ACTION_CODE);
        boolean events_type = TextUtils.equals("1", item.getEvents_type());
        // This needs a type "1" event, either declaration code, an order_price_num that isEmpty
        // accepts as present, and isOrderPrice.
        return isNationwide(item.getEvents_type()) && (action1 || action2) && events_type && !isEmpty(item.getOrder_price_num()) && item.isOrderPrice();
    }

    public static boolean showDeclarationRecord(EventsInfoBean item) {
        boolean record1 = isMatch(EVENT_Declaration_RECORD_ACTION_CODE);
        boolean record2 = isMatch(EVENT_JOIN_EDIT_ACTION_CODE);
        // The join-edit code also grants the record view, but only on type "1" events.
        boolean nationwide = isNationwide(item.getEvents_type()) && (record1 || record2);
        return nationwide;
    }

    private static boolean isEmpty(String value) {
        // Null, "", "0", "0.00" and "null" in any letter case count as empty, while "0.0" or
        // "0.000" count as present. toLowerCase runs only after TextUtils.isEmpty has ruled out
        // null.
        return TextUtils.isEmpty(value) || TextUtils.equals("0", value) || TextUtils.equals("0.00", value) || TextUtils.equals(value.toLowerCase(), "null");
    }

    public static boolean showCreateBtn() {
        // This is true if the user holds any of the three create-level codes, whatever their
        // feature codes.
        return isNationwideCreate() || isRegionCreate() || isStoreCreate();
    }

    //添加基础
    public static boolean addBasic() {
        // Each create level pairs only with its own feature code: a user holding the region create
        // code but only the nationwide basic code gets false.
        boolean a1 = isNationwideCreate() && isMatch(EVENT_CREATE_BASIC_ACTION_CODE);
        boolean a2 = isRegionCreate() && isMatch(EVENT_CREATE_BASIC2_ACTION_CODE);
        boolean a3 = isStoreCreate() && isMatch(EVENT_CREATE_BASIC3_ACTION_CODE);
        return a1 || a2 || a3;
    }

    //限时抢购
    public static boolean addFlashSale() {
        boolean a1 = isNationwideCreate() && isMatch(EVENT_CREATE_FLASH_SALE_ACTION_CODE);
        boolean a2 = isRegionCreate() && isMatch(EVENT_CREATE_FLASH_SALE2_ACTION_CODE);
        boolean a3 = isStoreCreate() && isMatch(EVENT_CREATE_FLASH_SALE3_ACTION_CODE);
        // Flash sale, teamwork and lucky draw follow the same level-to-code pairing as addBasic.
        return a1 || a2 || a3;
    }

    //拼团
    public static boolean addTeamwork() {
        boolean a1 = isNationwideCreate() && isMatch(EVENT_CREATE_TEAMWORK_ACTION_CODE);
        boolean a2 = isRegionCreate() && isMatch(EVENT_CREATE_TEAMWORK2_ACTION_CODE);
        boolean a3 = isStoreCreate() && isMatch(EVENT_CREATE_TEAMWORK3_ACTION_CODE);
        return a1 || a2 || a3;
    }

    //幸运大抽奖
    public static boolean addluckDraw() {
        boolean a1 = isNationwideCreate() && isMatch(EVENT_CREATE_luckDraw_ACTION_CODE);
        boolean a2 = isRegionCreate() && isMatch(EVENT_CREATE_luckDraw2_ACTION_CODE);
        boolean a3 = isStoreCreate() && isMatch(EVENT_CREATE_luckDraw3_ACTION_CODE);
        return a1 || a2 || a3;
    }

    //创建权限为全国地位
    public static boolean isNationwideCreate() {
        // Create levels are permission codes of their own, independent of the role codes used by
        // isRegion and isStore.
        return isMatch(EVENT_CREATE_ACTION_CODE);
    }

    //创建权限为区域地位
    public static boolean isRegionCreate() {
        return isMatch(EVENT_CREATE2_ACTION_CODE);
    }

    //创建权限为门店地位
    public static boolean isStoreCreate() {
        return isMatch(EVENT_CREATE3_ACTION_CODE);
    }

    //创建活动-全国区域范围管理
    public static boolean addCreateEventRange() {
        boolean a1 = isNationwideCreate() && isMatch(EVENT_CREATE_RANGE_ACTION_CODE);
        boolean a2 = isRegionCreate() && isMatch(EVENT_CREATE_RANGE2_ACTION_CODE);
        // There is no store tier, so a user with only the store create level gets false here.
        return a1 || a2;
    }

    //转化管理
    public static boolean addCreateConversionTarget() {
        // Conversion, declaration, card and PK creation are nationwide-only: each needs the
        // nationwide create code plus its own code.
        return isNationwideCreate() && isMatch(EVENT_CREATE_CONVERCTION_ACTION_CODE);
    }

    public static boolean addCreateDeclarationTarget() {
        return isNationwideCreate() && isMatch(EVENT_CREATE_Declaration_ACTION_CODE);
    }

    public static boolean addCreateCard() {
        return isNationwideCreate() && isMatch(EVENT_CREATE_CARD_ACTION_CODE);
    }

    public static boolean addCreatePK() {
        return isNationwideCreate() && isMatch(EVENT_CREATE_PK_ACTION_CODE);
    }

    //产品管理
    public static boolean addCreateEventProductManagement(String events_type) {
        boolean a1 = isNationwideCreate() && isMatch(EVENT_CREATE_PRODUCT_ACTION_CODE);
        boolean a2 = isRegionCreate() && isMatch(EVENT_CREATE_PRODUCT2_ACTION_CODE);
        boolean a3 = isStoreCreate() && isMatch(EVENT_CREATE_PRODUCT3_ACTION_CODE);
        // Type "4" hides product management at every level, so a nationwide creator with the
        // product code gets false when events_type is "4".
        return (a1 || a2 || a3) && !TextUtils.equals("4", events_type);
    }

    public static boolean isProcess() {
        // The class-qualified call reaches the private isMatch exactly as an unqualified call
        // would.
        boolean eventCommentProcess = RolePermissionsUtils.isMatch(RolePermissionsUtils.EVENT_PROCESS_MANAGER_ACTION_CODE);
        return eventCommentProcess;
    }

    public static boolean showShareBtn(int launchType) {
        // Only launchType 4 shows the share button, and every other value, including 0, hides it.
        return 4 == launchType;
    }
}
