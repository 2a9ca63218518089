/*
 * Shows up to six picture slots in a grid-style adapter, each sized as a square one third of the
 * usable screen width. An empty string in the list marks an "add" slot and any other string is an
 * image path. Clicks go to ClickListener: upload for an empty slot, view for a filled one, and
 * delete from the delete icon. The list is held by reference and swapped with setData.
 */
package uni.UNIB54B607.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.utils.BasicToolUtil;
import uni.app.utils.ImageLoaderUtil;
import uni.UNIB54B607.utils.ScreenUtil;
import uni.UNIB54B607.utils.StringUtil;

/**
 * 上传图片
 */
public class UploadPictureAdapter extends BaseAdapter {

	// 左右边框宽度
	private final static int BORDER_WIDTH_DP = 20;
	// 每个图片之间间隔的距离
	private final static int COLUMN_SPACE_DP = 10;

	private Activity mContext;
	private List<String> data;
	/**
	 * May stay null, in which case every click is ignored.
	 */
	private ClickListener clickListener;


	private int picWidth;

	public UploadPictureAdapter(Activity context) {
		mContext = context;
		// Takes the screen width, subtracts two borders and two gaps (converted by getdip2px) and
		// divides by 3. With width 1080 and converted values 60 and 30, that gives (1080-120-60)/3
		// = 300.
		picWidth = (ScreenUtil.getScreenSize(context)[0] - BasicToolUtil.getdip2px(mContext, BORDER_WIDTH_DP) * 2 - BasicToolUtil.getdip2px(mContext, COLUMN_SPACE_DP) * 2) / 3;
	}

	public UploadPictureAdapter(Activity context, List<String> data) {
		this(context);
		this.data = data;
	}

	@Override
	public int getCount() {
		if (data == null) {
			return 0;
		} else {
			// Caps the slots at six. A list of 8 shows only its first 6.
			return data.size() < 6 ? data.size() : 6;
		}
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a missing or empty list, without checking whether the position is in
		// range.
		if (data == null || data.size() == 0)
			return null;
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Standard convertView reuse: the holder is stored in the view's tag the first time and
		// read back afterwards.
		if (convertView == null) {
			convertView = mContext.getLayoutInflater().inflate(R.layout.item_upload_picture, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ViewGroup.LayoutParams lp = holder.getViewRoot(holder).getLayoutParams();
		// Setting width and height to the same value makes each slot a square of picWidth.
		lp.height = lp.width = picWidth;
		holder.getViewRoot(holder).setLayoutParams(lp);

		// 判断是否有数据
		if (!StringUtil.isEmpty(data.get(position))) {
			ImageLoaderUtil.loadCacheImg(holder.getImgPic(holder), data.get(position), 0);
			holder.getImgDel(holder).setVisibility(View.VISIBLE);
		} else {
			// An empty entry shows the add image with no caching, and its delete icon is hidden.
			ImageLoaderUtil.loadNoCacheImg(holder.getImgPic(holder), "", R.drawable.img_add);
			holder.getImgDel(holder).setVisibility(View.GONE);
		}

		holder.getImgPic(holder).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					// The entry is checked at click time, so a slot filled after binding reports a
					// picture click.
					if (StringUtil.isEmpty(data.get(position))) {
						clickListener.OnUploadClick(position);
					} else {
						clickListener.OnPictureClick(position);
					}
				}
			}
		});

		holder.getImgDel(holder).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.OnDeleteClick(position);
				}
			}
		});

		return convertView;
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setData(List<String> data) {
		// Replaces the reference and redraws, so later edits made directly to the same list also
		// need a refresh.
		this.data = data;
		notifyDataSetChanged();
	}

	/**
	 * Holds the slot's root, picture and delete views. Each getter returns the fields of the
	 * holder passed to it, not necessarily its own.
	 */
	public class ViewHolder {
		private View viewRoot;
		private ImageView imgPic;
		private ImageView imgDel;

		public ViewHolder(View view) {
			viewRoot = view.findViewById(R.id.layout_root);
			imgPic = (ImageView) view.findViewById(R.id.img_pic);
			imgDel = (ImageView) view.findViewById(R.id.img_del);
		}

		public View getViewRoot(ViewHolder holder) {
			return holder.viewRoot;
		}

		public ImageView getImgPic(ViewHolder holder) {
			return holder.imgPic;
		}

		public ImageView getImgDel(ViewHolder holder) {
			return holder.imgDel;
		}

	}


	/**
	 * Callbacks receive the slot position within the current list.
	 */
	public interface ClickListener {
		// 上传图片
		public void OnUploadClick(int position);
		// 图片
		public void OnPictureClick(int position);
		// 删除
		public void OnDeleteClick(int position);
	}

}
