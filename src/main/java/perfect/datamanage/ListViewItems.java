/*
 * Row holder for a list, keeping up to nine strings taken by position from an array, with a getter
 * and setter for each.
 */
package perfect.datamanage;

class ListViewItems {
	String Val1 = null, Val2 = null, Val3 = null, Val4 = null, Val5 = null,
			Val6 = null, Val7 = null, Val8 = null, Val9 = null;

	/**
	 * Copies element k into Valk for k from 1 to 9. Slots past the array's length stay null,
	 * elements after the ninth are dropped, and a null array throws NullPointerException on the
	 * length check.
	 */
	public ListViewItems(String[] ListItems) {
		if (ListItems.length >= 1) {
			Val1 = ListItems[0];
		}

		if (ListItems.length >= 2) {
			Val2 = ListItems[1];
		}

		if (ListItems.length >= 3) {
			Val3 = ListItems[2];
		}

		if (ListItems.length >= 4) {
			Val4 = ListItems[3];
		}

		if (ListItems.length >= 5) {
			Val5 = ListItems[4];
		}

		if (ListItems.length >= 6) {
			Val6 = ListItems[5];
		}

		if (ListItems.length >= 7) {
			Val7 = ListItems[6];
		}

		if (ListItems.length >= 8) {
			Val8 = ListItems[7];
		}

		if (ListItems.length >= 9) {
			Val9 = ListItems[8];
		}

	}

	public String getVal1() {
		return Val1;
	}

	public String getVal2() {
		return Val2;
	}

	public String getVal3() {
		return Val3;
	}

	public String getVal4() {
		return Val4;
	}

	public String getVal5() {
		return Val5;
	}

	public String getVal6() {
		return Val6;
	}

	public String getVal7() {
		return Val7;
	}

	public String getVal8() {
		return Val8;
	}

	public String getVal9() {
		return Val9;
	}

	public void setVal1(String val1) {
		Val1 = val1;
	}

	public void setVal2(String val2) {
		Val2 = val2;
	}

	public void setVal3(String val3) {
		Val3 = val3;
	}

	public void setVal4(String val4) {
		Val4 = val4;
	}

	public void setVal5(String val5) {
		Val5 = val5;
	}

	public void setVal6(String val6) {
		Val6 = val6;
	}

	public void setVal7(String val7) {
		Val7 = val7;
	}

	public void setVal8(String val8) {
		Val8 = val8;
	}

	public void setVal9(String val9) {
		Val9 = val9;
	}

}
