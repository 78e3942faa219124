/*
 * Maps a list of PersonalInfoFieldEntity values to a new ArrayList of personal info fields. Each
 * element is converted with PersonalInfoMapperKt.toPersonalInfoField, and the order is kept. The
 * mode selects one of ten cases, 0 through 9, and every case runs the same conversion, so the
 * result does not depend on the mode chosen. A null input gives null, not an empty list.
 */
package unnamed;

import androidx.arch.core.util.Function;

import app.data.personalinfo.PersonalInfoFieldEntity;
import app.personal.info.validation.PersonalInfoMapperKt;
import app.zaltevel.ui.user.password.CoroutineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataListMapper implements Function {

	/**
	 * Valid values are 0 to 9, and all ten branches behave the same way.
	 */
	public final int mode;

	public DataListMapper(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object apply(Object list) {

		// Each case casts the argument to List, so an input that is not a list fails with a
		// ClassCastException before any conversion.
		switch (this.mode) {



			case 0: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					// The initial capacity is whatever CoroutineUtils.collectionSizeOrDefault
					// returns for the input, with 10 passed as the default.
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					// Converts one element at a time, so the output has the same length and order
					// as the input. An empty input list gives an empty ArrayList, not null.
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				// Null only when the input was null.
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 1: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 2: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 3: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 4: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 5: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 6: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 7: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 8: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			// Same conversion and null handling as mode 0.
			case 9: {
				final Iterable<PersonalInfoFieldEntity> iterable = (List) list;
				ArrayList list4 = null;
				if (iterable != null) {
					list4 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
					final Iterator<PersonalInfoFieldEntity> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						list4.add(PersonalInfoMapperKt.toPersonalInfoField(iterator.next()));
					}
				}
				return list4;
			}
			default:
				// Modes outside 0 to 9 throw a NullPointerException.
				throw null;
		}
	}

}
