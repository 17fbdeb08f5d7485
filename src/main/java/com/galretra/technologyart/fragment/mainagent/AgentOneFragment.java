/*
 * Shows the exhibition list from the assist-exhibition endpoint in a refreshable, paged list,
 * building on CommRefreshFragment for paging and loading. initData sets the adapter, URL and page
 * setup, and parseData pulls the list text from each response. bindEvent attaches search and
 * item-tap handling. A static flag lets other code ask for a reload from the first page on the
 * next resume.
 */
package com.galretra.technologyart.fragment.mainagent;

import android.widget.ImageView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.exhibition.ExhibitionBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

public class AgentOneFragment
    extends CommRefreshFragment<ExhibitionBean> {
  /**
   * Static, so it is shared by every instance; setting it true makes the next onResume of any
   * AgentOneFragment reload the list.
   */
  public static boolean isrefresh;

  @Override
  protected void initData() {
    obg=new ExhibitionBean();
    mAdapter=new SmartRecyclerAdapter<ExhibitionBean>(R.layout.item_agent_exhibition) {
      @Override
      protected void onBindViewHolder(SmartViewHolder holder, ExhibitionBean model, int position) {
        // The thumbnail URL is ADDRESS_FILE with the item's thumbpath appended directly, with no
        // separator added.
        GlideUtil.loadImg(getActivity(),
            HttpUrlConfig.ADDRESS_FILE + model.getThumbpath(),
            (ImageView) holder.findViewById(R.id.zhanHuiImg));
        holder.text(R.id.exhibitionTitle,model.getExhibitionname());
        holder.text(R.id.bmsjTv,"开展时间："+model.getStartdate()+"至"+model.getEnddate());
        // Province, city, area and detail address are joined without spaces after the location
        // label.
        holder.text(R.id.sqzwTV,"举办地点："+model.getExhibitionprovince()+model.getExhibitioncity()+model.getExhibitionarea()+model.getDetailaddress());
        holder.text(R.id.ybmTV,model.getApplynum());
        holder.text(R.id.dshTV,model.getPendingauditnum());
        holder.text(R.id.sykfpTV,model.getSurplusboothnum());
      }
    };
    url=HttpUrlConfig.getAssistExhibitionlist();
    initRecyclerView(20);
    isrefresh=false;// a new list loads its first page in loadData
  }

  @Override
  protected void bindEvent() {
    bindEvent(getString(R.string.exhibition_search_tip));
    mAdapter.setOnItemClickListener(new AgentOneFragmentItemClickListener(this));
  }

  @Override
  protected String parseData(JSONObject jsonObject) {
    // Returns the exhibitionlist text inside data; a response without a data object gives "", and
    // optString also gives "" when data lacks that key.
    JSONObject jsonObjectData = jsonObject.optJSONObject("data");
    if(jsonObjectData != null){
      return jsonObjectData.optString("exhibitionlist");
    }
    return "";
  }

  @Override
  public void onResume() {
    super.onResume();
    if(isrefresh){
      isrefresh=false;//true刷新
      // pagenum is reset before getData so the reload starts again from the first page index.
      pagenum=0;
      getData(1000,true);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_agent_one;
  }


}
