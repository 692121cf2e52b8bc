/*
 * Holds the ad list answer: a status code, a message and a list of ad entries, each with names,
 * type codes, an image and an int Show value. When the answer is parsed through JsonCallback, Gson
 * fills the private fields by name, so the field names must stay equal to the server's JSON keys.
 */
package com.gv.bean;

import java.util.List;

/** The ad list GameViewAPI.getAdvData answers (moved out of GameViewBanner). */
public class BannerBean {

	public static class DataBean {
	
		/**
		 * The capitalised names are matched literally against the JSON keys. A renamed field is
		 * simply left at its default (null or 0), with no error.
		 */
		private String AdsName;
		private String AdsNameCode;
		private String AdsTypeCode;
		private int Show;
		private String AdsType;
		private String AdsImage;
		public String getAdsNameCode() {
			return AdsNameCode;
		}
		public void setAdsNameCode(String adsNameCode) {
			AdsNameCode = adsNameCode;
		}
		public String getAdsTypeCode() {
			return AdsTypeCode;
		}
		public void setAdsTypeCode(String adsTypeCode) {
			AdsTypeCode = adsTypeCode;
		}
		public String getAdsName() {
			return AdsName;
		}
		public void setAdsName(String adsName) {
			AdsName = adsName;
		}
		public int getShow() {
			return Show;
		}
		public void setShow(int show) {
			Show = show;
		}
		public String getAdsType() {
			return AdsType;
		}
		public void setAdsType(String adsType) {
			AdsType = adsType;
		}
		public String getAdsImage() {
			return AdsImage;
		}
		public void setAdsImage(String adsImage) {
			AdsImage = adsImage;
		}
		
	}
	

	/**
	 * Gson leaves data null when the answer has no data key, so readers must check it before
	 * iterating.
	 */
	private int code;// 状态码
	private String message;// 状态信息
	private List<DataBean> data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}
}
