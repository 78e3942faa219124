/*
 * Static helpers that screens call in place of repeated inline code. They null-check values with
 * Kotlin's Intrinsics, read string resources through a fragment or view, join pieces into strings
 * or StringBuilders, and fill maps, menu items and bindings. The class holds no state, but several
 * methods append to a StringBuilder the caller passes in, so that builder keeps growing across
 * calls. The String argument next to each checked value is only the label Intrinsics puts into the
 * exception it throws when the value is null.
 */
package app.util.bind;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.base.binding.SimpleItemBinding;
import app.creditrate.payment.CreditRateChildSlideFragment;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;
import app.util.DeepLink;
import app.util.Validate;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

import ir.calrovan.app.zaltevel.ui.menu.GuideFragment;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavBackStackEntry;

/** Shared helper snippets used across screens. */
public class AppHelpers {
  /**
   * The context is only null-checked. The text comes from the fragment's own resources and is
   * checked before it is returned.
   */
  public static String getStringFromFragment(Context context, String name, PersonalInfoAcceptFileListFragment spouse, int acceptFileListTitle, String string) {
    Intrinsics.checkNotNullExpressionValue(context, name);
    String spouseString = spouse.getResources().getString(acceptFileListTitle);
    Intrinsics.checkNotNullExpressionValue(spouseString, string);
    return spouseString;
  }

  /**
   * Shows the dialog on the fragment's child fragment manager, not the activity's, with string1 as
   * the fragment tag.
   */
  public static void attachToActivity(PersonalInfoAcceptFileListFragment customCheckFragment, String string, DialogManagerFragment dialog, String string1) {
    FragmentManager activity = customCheckFragment.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(activity, string);
    dialog.show(activity, string1);
  }

  /**
   * Appends the fragment's toString to the caller's builder and logs the whole builder at debug
   * level under the tag macro. The builder is not reset, so text from earlier calls is logged
   * again.
   */
  public static void logFragment(StringBuilder debug, Fragment description, String macro) {
    debug.append(description);
    Log.d(macro, debug.toString());
  }

  public static String[] getStringArrayFromFragment(GuideFragment months, int tmp, String tmpString) {
    String[] tmpArray = months.getResources().getStringArray(tmp);
    Intrinsics.checkNotNullExpressionValue(tmpArray, tmpString);
    return tmpArray;
  }

  /**
   * Null-checks the back stack entry first, then its ViewModelStore, each with its own label.
   */
  public static ViewModelStore getViewModelStore(NavBackStackEntry activityViewModels,  String activityViewModelsOwner, String ownerProducer) {
    Intrinsics.checkNotNull(activityViewModels, activityViewModelsOwner);
    ViewModelStore store = activityViewModels.getViewModelStore();
    Intrinsics.checkNotNull(store, ownerProducer);
    return store;
  }

  /**
   * animationRes becomes the link's module and statusBarColorRes its fragment.
   */
  public static DeepLink buildConfig(String animationRes,String statusBarColorRes) {
    DeepLink.Builder config=new DeepLink.Builder();
    config.setModule(animationRes);
    config.setFragment(statusBarColorRes);
    return config.build();
  }

  /**
   * Returns the builder's whole content, including anything already in it before the
   * RecyclerView's toString was appended.
   */
  public static String getString(RecyclerView  indexException,StringBuilder exceptionMessage) {

    exceptionMessage.append(indexException);

    return exceptionMessage.toString();
  }

  /**
   * String.valueOf turns a null Editable into the text "null", not an empty string.
   */
  public static String getStringFromEditText(TextInputEditText spTextInputEditText,String returnString){

    Intrinsics.checkNotNullExpressionValue(spTextInputEditText, returnString);

    Editable text = spTextInputEditText.getText();

    return String.valueOf(text);
  }

  /**
   * The simple name is written twice. For a class Foo with middle "." and suffix "()", an empty
   * builder ends as "Foo.Foo()".
   */
  public static String getString(Class lower, StringBuilder builder,String middle,String suffix){
    builder.append(lower.getSimpleName());
    builder.append(middle);
    builder.append(lower.getSimpleName());
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * Linear map: value 5, offset 1, scale 2 and base 3 give (5 - 1) * 2 + 3 = 11.
   */
  public static float getFloat(float value,float offset, float scale, float base){

    return (value - offset) * scale + base;
  }



  /**
   * Plain int addition, so overflow wraps: Integer.MAX_VALUE + 1 + 0 + 0 returns
   * Integer.MIN_VALUE.
   */
  public static int getInt (int action1,int action2,int action3,int action4  ) {

    return action1 + action2 + action3 + action4;

  }

  /**
   * The int is joined in decimal, so "id" and 7 give "id7".
   */
  public static  String getString ( String state,int str) {

    return state + str;

  }


  /**
   * String concatenation writes a null fragment or null string as "null".
   */
  public static String getString( String letterState, Fragment str,String string) {

    return letterState + str + string;

  }

  public static String getString( String prefix,Object type) {

    return prefix + type;

  }

  public static String getString(String type,String returnType) {

    return type + returnType;

  }

  public static String getString( String first,String second,String third) {

    return first + second + third;

  }
  /**
   * A Type that is a Class prints with its kind, as "class " followed by the full name.
   */
  public static String getString( String prefix,Type type) {

    return prefix + type;

  }

  /**
   * The char is appended as a character, not as its numeric code.
   */
  public static String getString( StringBuilder sep, char lower, String upper ) {

    sep.append(lower);
    sep.append(upper);

    return sep.toString();

  }

  public static String getString( StringBuilder builder, int lower, String letterSuper ) {

    builder.append(lower);
    builder.append(letterSuper);

    return builder.toString();

  }

  public static String getString( StringBuilder builderForm, Validate lower ,String suffix) {

    builderForm.append(lower);
    builderForm.append(suffix);

    return builderForm.toString();

  }

  public static String getString(StringBuilder builderJoin,String upper,String lower) {

    builderJoin.append(upper);
    builderJoin.append(lower);

    return builderJoin.toString();

  }

  /**
   * Only inflater is null-checked. The layout is inflated with layoutInflater, parent and
   * attachToParent, and the binding is checked before it is returned.
   */
  public static ViewDataBinding getViewDataBinding(LayoutInflater inflater,String inflaterName,LayoutInflater layoutInflater,int layoutId,ViewGroup parent,boolean attachToParent,String bindingName){

    Intrinsics.checkNotNullParameter(inflater, inflaterName);

    ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, attachToParent);

    Intrinsics.checkNotNullExpressionValue(binding, bindingName);

    return binding;

  }

  /**
   * getPositionDescription reports where the parser currently is, so call this while the parser is
   * still at the position being reported.
   */
  public static String getString(XmlPullParser allChild,StringBuilder builderAppend,String msg) {

    builderAppend.append(allChild.getPositionDescription());
    builderAppend.append(msg);

    return  builderAppend.toString();

  }

  /**
   * Each getStringBuilder overload starts a fresh builder and returns it, so the caller can keep
   * appending.
   */
  public static StringBuilder getStringBuilder(String stringBuilderVar){
    StringBuilder stringb = new StringBuilder();
    stringb.append(stringBuilderVar);
    return stringb;
  }

  public static StringBuilder getStringBuilder(String type,int id,String node)
  {
    StringBuilder builders = new StringBuilder();
    return  builders.append(type).append(id).append(node);
  }

  public static StringBuilder getStringBuilder(String xmlPullParser,String builderAppend){

    StringBuilder builder = new StringBuilder();
    return builder.append(xmlPullParser).append(builderAppend);
  }

  public static StringBuilder getStringBuilder(String uri,String setUri,String builderApp){

    StringBuilder builderForm = new StringBuilder();
    return builderForm.append(uri).append(setUri).append(builderApp);

  }

  /**
   * ActionOnlyNavDirections carries only the destination id, with no arguments. It is checked and
   * then handed to UiHelper.navigateSafely with the controller.
   */
  public static void navigateToDestination(int rateFragment,String navigate,NavController navController)
  {
    ActionOnlyNavDirections global = new ActionOnlyNavDirections(rateFragment);
    Intrinsics.checkNotNullExpressionValue(global, navigate);
    UiHelper.navigateSafely(navController, global);

  }

  /**
   * Stores id and item as an android.util.Pair under key; an existing entry for the same key is
   * replaced.
   */
  public static void getCurrentMap(int id,String item,HashMap map,String key)
  {

    map.put(key, new android.util.Pair<>(id, item));

  }

  /**
   * Puts four name-to-id entries in order, so equal names keep the later id. For example, if
   * saveName equals firstName, the map holds saveDestId.
   */
  public static void getMapDestId(int firstDestId,HashMap builder,String firstName,int saveDestId,String saveName,int removeDestId,String removeName,int settingDestId,String settingName)
  {

    builder.put(firstName, firstDestId);
    builder.put(saveName, saveDestId);
    builder.put(removeName, removeDestId);
    builder.put(settingName, settingDestId);

  }

  /**
   * Each menu item is null-checked right before its own setCheckable. A null item therefore throws
   * after the earlier items have already been changed.
   */
  public static void getBottomNavController(MenuItem itemDirections,String destinationAction,boolean actionDashboardToHelpFragment,MenuItem dashboardFragmentAction,String inputName,boolean dashboardToCalculationsFragment,MenuItem dashboardFromAddFragment,String fromAddFragmentAction,boolean name,MenuItem arguments,String saveDestinationAction,boolean saveHostArguments)
  {

    Intrinsics.checkNotNullExpressionValue(itemDirections, destinationAction);
    itemDirections.setCheckable(actionDashboardToHelpFragment);
    Intrinsics.checkNotNullExpressionValue(dashboardFragmentAction, inputName);
    dashboardFragmentAction.setCheckable(dashboardToCalculationsFragment);
    Intrinsics.checkNotNullExpressionValue(dashboardFromAddFragment, fromAddFragmentAction);
    dashboardFromAddFragment.setCheckable(name);
    Intrinsics.checkNotNullExpressionValue(arguments, saveDestinationAction);
    arguments.setCheckable(saveHostArguments);

  }

  /**
   * Resolves the title through the view's resources and sets it as the item's label.
   */
  public static void getBottomNavTitle(View view,int title,SimpleItemBinding item)
  {

    item.setLabel(view.getResources().getString(title));

  }

  /** The same as getBottomNavTitle, under the name other bindings call. */
  public static void setTitleFromResource(View view, int title, SimpleItemBinding item) {
    getBottomNavTitle(view, title, item);
  }

  /**
   * Null-checks the back stack entry, then returns its default ViewModelProvider.Factory after
   * checking that as well.
   */
  public static ViewModelProvider.Factory getDefaultValue(NavBackStackEntry defaultValue,String viewModelScope, String defaultName)
  {

    Intrinsics.checkNotNull(defaultValue, viewModelScope);
    ViewModelProvider.Factory factory = defaultValue.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNull(factory, defaultName);
    return factory;

  }

  /**
   * Only runs three parameter null checks in order and has no other effect; the first null
   * parameter throws.
   */
  public static void build(Validate firstArg,String firstArgString,Validate context,String contextString,Validate startTime,String startTimeString){

    Intrinsics.checkNotNullParameter(firstArg,firstArgString);

    Intrinsics.checkNotNullParameter(context,contextString);

    Intrinsics.checkNotNullParameter(startTime,startTimeString);

  }

  /**
   * Resolves the string through the fragment's resources, null-checks it and appends it to the end
   * of dataList.
   */
  public static void getBinding(CreditRateChildSlideFragment rateFragment,int string,String stringValue,List dataList)
  {
    String binding = rateFragment.getResources().getString(string);
    Intrinsics.checkNotNullExpressionValue(binding, stringValue);
    dataList.add(binding);

  }
}
