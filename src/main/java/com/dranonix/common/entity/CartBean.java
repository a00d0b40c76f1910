/*
 * Cart group model: a product name, an id and an is_fav flag, plus a list of CartPro lines that
 * may each carry AccessoriesPro add-ons. getAllProdIds flattens the lines into their product ids.
 * Each CartPro reports the ids and quantities of its accessories whose num is positive, in
 * matching order, so the two lists can be paired by index. Both inner classes are non-static, so
 * every instance is tied to an enclosing CartBean, and creating one needs such an instance.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartBean implements Serializable {
	private String product_name;
	/**
	 * Null until setProduct_list is called. getProduct_list passes that null through, and only
	 * getAllProdIds guards against it.
	 */
	private List<CartPro> product_list;
	private String id;
	private String is_fav;


	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public List<CartPro> getProduct_list() {
		return product_list;
	}

	public void setProduct_list(List<CartPro> product_list) {
		this.product_list = product_list;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getIs_fav() {
		return is_fav;
	}

	public void setIs_fav(String is_fav) {
		this.is_fav = is_fav;
	}

	/**
	 * Builds a new list on each call, with one entry per CartPro in list order. A null or empty
	 * product_list gives an empty list. Duplicate product ids are kept, and a line whose product
	 * id is null adds null.
	 */
	public List<String> getAllProdIds() {
		List<String> ids = new ArrayList<>();
		if (product_list != null && !product_list.isEmpty()) {
			for (CartPro pro : product_list) {
				ids.add(pro.getProduct_id());
			}
		}
		return ids;
	}
	/**
	 * Inner and non-static, so each instance references a CartBean. Here price is a float and num
	 * an int, unlike the String price in CartPro.
	 */
	public class AccessoriesPro implements Serializable {
		private String accessories_id;
		private String accessories_product_id;
		private String product_name;
		private String content;
		private String preview;
		private String attr_name;
		private float price;
		private int num;
		private String model_number;
		private String material_code;

		private String category;

		/**
		 * Category is the only field in this class whose accessors map null to "". The other
		 * getters return fields as stored.
		 */
		public String getCategory() {
			return category == null ? "" : category;
		}

		public void setCategory(String category) {
			this.category = category == null ? "" : category;
		}

		public String getAttr_name() {
			return attr_name;
		}

		public String getModel_number() {
			return model_number;
		}

		public String getAccessories_id() {
			return accessories_id;
		}

		public void setAccessories_id(String accessories_id) {
			this.accessories_id = accessories_id;
		}

		public String getAccessories_product_id() {
			return accessories_product_id;
		}

		public void setAccessories_product_id(String accessories_product_id) {
			this.accessories_product_id = accessories_product_id;
		}

		public String getProduct_name() {
			return product_name;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}

		public String getPreview() {
			return preview;
		}

		public void setPreview(String preview) {
			this.preview = preview;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public float getPrice() {
			return price;
		}

		public void setPrice(float price) {
			this.price = price;
		}

		public int getNum() {
			return num;
		}

		public void setNum(int num) {
			this.num = num;
		}

        public String getMaterial_code() {
            return material_code;
        }

        public void setMaterial_code(String material_code) {
            this.material_code = material_code;
        }
    }

	/**
	 * One cart line. Price is kept as text, num is an int, and accessories_product_list holds the
	 * line's add-ons.
	 */
	public class CartPro {
		private String id;
		private String product_id;
		private String product_name;
		private String content;
		private String preview;
		private String attr_name;
		private String price;
		private int num;
		private String model_number;
		private String material_code;
		private String category;
		private String is_accessories;
		private String is_chosse_all_accessories;
		private List<AccessoriesPro> accessories_product_list;
		private String accessories_id;

		/**
		 * Defaults to false. See setChecked for the quantity rule it enforces.
		 */
		private boolean isChecked;

		public boolean isChecked() {
			return isChecked;
		}

		/**
		 * Checking a line whose num is zero or negative raises num to 1, so num 0 becomes 1 while
		 * num 3 stays 3. Unchecking leaves num unchanged.
		 */
		public void setChecked(boolean checked) {
			isChecked = checked;
			if (isChecked && num <= 0) {
				num = 1;
			}
		}

		public String getAccessories_id() {
			return accessories_id;
		}

		public void setAccessories_id(String accessories_id) {
			this.accessories_id = accessories_id;
		}

		public String getIs_chosse_all_accessories() {
			return is_chosse_all_accessories;
		}

		public String getAttr_name() {
			return attr_name;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getProduct_id() {
			return product_id;
		}

		public void setProduct_id(String product_id) {
			this.product_id = product_id;
		}

		public String getModel_number() {
			return model_number;
		}

		public void setModel_number(String model_number) {
			this.model_number = model_number;
		}

		public String getProduct_name() {
			return product_name;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}

		public String getPreview() {
			return preview;
		}

		public void setPreview(String preview) {
			this.preview = preview;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public int getNum() {
			return num;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public String getMaterial_code() {
			return material_code;
		}

		public void setMaterial_code(String material_code) {
			this.material_code = material_code;
		}

		public String getCategory() {
			return category;
		}

		public void setCategory(String category) {
			this.category = category;
		}

		public String getIs_accessories() {
			return is_accessories;
		}

		public void setIs_accessories(String is_accessories) {
			this.is_accessories = is_accessories;
		}

		public List<AccessoriesPro> getAccessories_product_list() {
			return accessories_product_list;
		}

		public void setAccessories_product_list(List<AccessoriesPro> accessories_product_list) {
			this.accessories_product_list = accessories_product_list;
		}

		/**
		 * Collects accessories_product_id from each add-on whose num is above 0, in list order. A
		 * null or empty list gives an empty result.
		 */
		public List<String> getCheckIds() {
			List<String> ids = new ArrayList<>();
			if (accessories_product_list != null && !accessories_product_list.isEmpty()) {
				for (AccessoriesPro pro : accessories_product_list) {
					if (pro.getNum() > 0) {
						ids.add(pro.getAccessories_product_id());
					}
				}
			}
			return ids;
		}

		/**
		 * Uses the same filter and order as getCheckIds, so entry i here is the quantity for id i
		 * there. For example, add-on nums [2, 0, 1] give [2, 1].
		 */
		public List<Integer> getCheckNums() {
			List<Integer> checkNums = new ArrayList<>();
			if (accessories_product_list != null && !accessories_product_list.isEmpty()) {
				for (AccessoriesPro pro : accessories_product_list) {
					if (pro.getNum() > 0) {
						checkNums.add(pro.getNum());
					}
				}
			}
			return checkNums;
		}
	}
}
