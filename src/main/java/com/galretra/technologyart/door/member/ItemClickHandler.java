/*
 * Handles taps on the member-style list by sending each click through SingleClickAspectJ's around
 * advice before the detail screen opens. onItemClick builds a join point and an ItemClickClosure
 * holding the handler, view, boxed position and join point. The aspect decides whether to proceed,
 * and proceeding reaches performItemClick through the closure. The static join point part is set
 * once in the class initializer, and the SingleClick annotation is found by reflection on the
 * first click and then kept in a static field.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.bean.door.MemberStyleBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ItemClickHandler implements SmartViewHolder.OnItemClickListener {
    /**
     * Shared by all instances; it is null until the first click and then reused, so the reflective
     * lookup runs once.
     */
    private static Annotation cachedAnnotation = null;
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    final PersonalMemberStyleListFragment fragment;

    ItemClickHandler(PersonalMemberStyleListFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemClick(View itemView, int position) {
        // The order of the closure's state array (handler, view, boxed position, join point) must
        // match the casts in ItemClickClosure.run.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, itemView, Conversions.intObject(position));
        ItemClickClosure itemClickClosure = new ItemClickClosure(new Object[]{this, itemView, Conversions.intObject(position), joinPoint});
        try {
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = itemClickClosure.linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = ItemClickHandler.class.getDeclaredMethod("onItemClick", new Class[]{View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable e) {
            // Checked exceptions from the advice escape unchanged, because onItemClick cannot
            // declare them.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Taps are dropped while the fragment's refresh layout is in any state other than None. Member
     * type "11" sends isgroupmember false to the detail screen; any other value, including a null
     * mParam1, sends true. For example, a tap at position 2 on the "21" tab opens details for
     * datas.get(2) as a group member.
     */
    static final void performItemClick(ItemClickHandler itemClickHandler, View itemView, int position, JoinPoint joinPoint) {
        if (RefreshState.None.equals(itemClickHandler.fragment.mRefreshLayout.getState())) {
            Bundle bundle2 = new Bundle();
            MemberStyleBean meetBean = itemClickHandler.fragment.datas.get(position);
            if ("11".equals(itemClickHandler.fragment.mParam1)) {
                bundle2.putBoolean("isgroupmember", false);
            } else {
                bundle2.putBoolean("isgroupmember", true);
            }
            bundle2.putString("psid", meetBean.getPersonalStyleId());
            itemClickHandler.fragment.startActivity(MemberStyleDetailsActivity.class, bundle2);
        }
    }

    private static void initJoinPoints() {
        // Describes onItemClick's execution for the join point; it runs in the static initializer,
        // so it is ready before any instance handles a click.
        Factory factory = new Factory("PersonalMemberStyleListFragment.java", ItemClickHandler.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.door.member.PersonalMemberStyleListFragment$3", "android.view.View:int", "itemView:position", "", "void"), 104);
    }
}
