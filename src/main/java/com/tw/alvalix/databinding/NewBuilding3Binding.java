/*
 * Holds typed references to the views of the new_building3 layout so callers can reach its form
 * fields, buttons and two nested layouts without repeated id lookups. The inflate overloads expand
 * the layout and pass the resulting root to bind. bind looks up each required child by id in a
 * fixed sequence, wraps the bottom_layout and include children in their own binding classes, and
 * passes everything to the private constructor. Every reference is final and non-null once an
 * instance exists. If any id is absent, bind stops at the first miss and throws a
 * NullPointerException naming that id.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

/**
 * The class is final and has only a private constructor, so instances come only from bind, either
 * directly or through inflate. Every public field points into the single view tree whose top
 * getRoot returns.
 */
public final class NewBuilding3Binding implements ViewBinding {
  /**
   * This is the top of the bound tree, returned by getRoot. bind passes the same object that it
   * also assigns to the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding is built over the child with id bottom_layout, so that child's own views
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  /**
   * Found by id as an AppCompatTextView. This class attaches no listeners to it or to btnSave and
   * btnSubmit, so any click handling is set up by callers.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * The et-prefixed fields are TextInputEditText inputs. This class only holds them and never
   * reads or writes their text.
   */
  @NonNull
  public final TextInputEditText etFamilyId;

  @NonNull
  public final TextInputEditText etHhCode;

  @NonNull
  public final TextInputEditText etHohName;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final TextInputEditText etRespodent;

  /**
   * The binding for the child with id include, wrapped by HeaderLayoutBinding.bind. The field name
   * matches that id as it stands.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  /**
   * A container found by id llNext. Like llSaveSubmit, it is only referenced here, and this class
   * never sets its visibility.
   */
  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSaveSubmit;

  /**
   * Not looked up by id: bind assigns the root view itself, cast to ConstraintLayout, so main and
   * getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * findChildViewById searches below the root, so this view and scrollView need not be direct
   * children of the root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A TextInputLayout with its own id. It is a different view, of a different type, from
   * tilSoilProtectionInputLayout further down.
   */
  @NonNull
  public final TextInputLayout soilProtectionInputLayout;

  /**
   * The til-prefixed fields are TextInputLayout wrappers, most paired by suffix with a tv-prefixed
   * TextInputEditText, such as tilBlock and tvBlock. This class holds no link between a pair
   * beyond that shared suffix.
   */
  @NonNull
  public final TextInputLayout tilBlock;

  @NonNull
  public final TextInputLayout tilBuilding;

  @NonNull
  public final TextInputLayout tilDistt;

  @NonNull
  public final TextInputLayout tilGP;

  @NonNull
  public final TextInputLayout tilHaveLandHolding;

  @NonNull
  public final TextInputLayout tilIrrigated;

  @NonNull
  public final TextInputLayout tilLandAreaInBigha;

  @NonNull
  public final TextInputLayout tilSmartPhone;

  /**
   * Declared and looked up as a plain TextView, not a TextInputLayout, so callers get only
   * TextView methods on it.
   */
  @NonNull
  public final TextView tilSoilProtectionInputLayout;

  @NonNull
  public final TextInputLayout tilSpaceAreaSqFeet;

  @NonNull
  public final TextInputLayout tilSpaceAvailable;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilVillage;

  /**
   * This and the other tiltv fields are TextInputLayouts. The three tiltvtv fields are separate
   * TextView objects with their own ids.
   */
  @NonNull
  public final TextInputLayout tiltvKharifCrops;

  @NonNull
  public final TextInputLayout tiltvRabiCrops;

  @NonNull
  public final TextInputLayout tiltvZaidCrops;

  /**
   * A plain TextView, unlike tiltvKharifCrops, which shares the crop name but is a
   * TextInputLayout.
   */
  @NonNull
  public final TextView tiltvtvKharifCrops;

  @NonNull
  public final TextView tiltvtvRabiCrops;

  @NonNull
  public final TextView tiltvtvZaidCrops;

  /**
   * Despite the tv prefix, every tv field except tvLocation is a TextInputEditText.
   */
  @NonNull
  public final TextInputEditText tvAnnualIncome;

  @NonNull
  public final TextInputEditText tvBlock;

  @NonNull
  public final TextInputEditText tvBuilding;

  @NonNull
  public final TextInputEditText tvCastCategory;

  @NonNull
  public final TextInputEditText tvDistt;

  @NonNull
  public final TextInputEditText tvDrainageOptions;

  @NonNull
  public final TextInputEditText tvElectrified;

  @NonNull
  public final TextInputEditText tvFloodImpact;

  @NonNull
  public final TextInputEditText tvGP;

  @NonNull
  public final TextInputEditText tvGeneralAssets;

  @NonNull
  public final TextInputEditText tvHaveLandHolding;

  @NonNull
  public final TextInputEditText tvHouseArea500;

  @NonNull
  public final TextInputEditText tvHouseType;

  @NonNull
  public final TextInputEditText tvIrrigated;

  @NonNull
  public final TextInputEditText tvIrrigationSource;

  @NonNull
  public final TextInputEditText tvKharifCrops;

  @NonNull
  public final TextInputEditText tvLandAreaInBigha;

  @NonNull
  public final TextInputEditText tvLiveStock;

  /**
   * The only tv-prefixed field typed as a plain TextView, so it offers no EditText API through
   * this binding.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextInputEditText tvRabiCrops;

  @NonNull
  public final TextInputEditText tvSmartPhone;

  @NonNull
  public final TextInputEditText tvSoilFertilityCropProtection;

  @NonNull
  public final TextInputEditText tvSpaceAreaSqFeet;

  @NonNull
  public final TextInputEditText tvSpaceAvailable;

  @NonNull
  public final TextInputEditText tvState;

  @NonNull
  public final TextInputEditText tvToiletAvailability;

  @NonNull
  public final TextInputEditText tvVillage;

  @NonNull
  public final TextInputEditText tvZaidCrops;

  /**
   * Private and called only from bind, which has already resolved and null-checked each argument.
   * The constructor only stores references and does no lookups or checks of its own.
   */
  private NewBuilding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSubmit,
      @NonNull TextInputEditText etFamilyId, @NonNull TextInputEditText etHhCode,
      @NonNull TextInputEditText etHohName, @NonNull TextInputEditText etPhoneNo,
      @NonNull TextInputEditText etRespodent, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llSaveSubmit,
      @NonNull ConstraintLayout main, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout soilProtectionInputLayout,
      @NonNull TextInputLayout tilBlock, @NonNull TextInputLayout tilBuilding,
      @NonNull TextInputLayout tilDistt, @NonNull TextInputLayout tilGP,
      @NonNull TextInputLayout tilHaveLandHolding, @NonNull TextInputLayout tilIrrigated,
      @NonNull TextInputLayout tilLandAreaInBigha, @NonNull TextInputLayout tilSmartPhone,
      @NonNull TextView tilSoilProtectionInputLayout, @NonNull TextInputLayout tilSpaceAreaSqFeet,
      @NonNull TextInputLayout tilSpaceAvailable, @NonNull TextInputLayout tilState,
      @NonNull TextInputLayout tilVillage, @NonNull TextInputLayout tiltvKharifCrops,
      @NonNull TextInputLayout tiltvRabiCrops, @NonNull TextInputLayout tiltvZaidCrops,
      @NonNull TextView tiltvtvKharifCrops, @NonNull TextView tiltvtvRabiCrops,
      @NonNull TextView tiltvtvZaidCrops, @NonNull TextInputEditText tvAnnualIncome,
      @NonNull TextInputEditText tvBlock, @NonNull TextInputEditText tvBuilding,
      @NonNull TextInputEditText tvCastCategory, @NonNull TextInputEditText tvDistt,
      @NonNull TextInputEditText tvDrainageOptions, @NonNull TextInputEditText tvElectrified,
      @NonNull TextInputEditText tvFloodImpact, @NonNull TextInputEditText tvGP,
      @NonNull TextInputEditText tvGeneralAssets, @NonNull TextInputEditText tvHaveLandHolding,
      @NonNull TextInputEditText tvHouseArea500, @NonNull TextInputEditText tvHouseType,
      @NonNull TextInputEditText tvIrrigated, @NonNull TextInputEditText tvIrrigationSource,
      @NonNull TextInputEditText tvKharifCrops, @NonNull TextInputEditText tvLandAreaInBigha,
      @NonNull TextInputEditText tvLiveStock, @NonNull TextView tvLocation,
      @NonNull TextInputEditText tvRabiCrops, @NonNull TextInputEditText tvSmartPhone,
      @NonNull TextInputEditText tvSoilFertilityCropProtection,
      @NonNull TextInputEditText tvSpaceAreaSqFeet, @NonNull TextInputEditText tvSpaceAvailable,
      @NonNull TextInputEditText tvState, @NonNull TextInputEditText tvToiletAvailability,
      @NonNull TextInputEditText tvVillage, @NonNull TextInputEditText tvZaidCrops) {
    // To add a view, add a field, a parameter, this assignment, and a lookup plus argument in
    // bind. The call in bind is positional, so its argument order must match this parameter list.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etFamilyId = etFamilyId;
    this.etHhCode = etHhCode;
    this.etHohName = etHohName;
    this.etPhoneNo = etPhoneNo;
    this.etRespodent = etRespodent;
    this.include = include;
    this.llNext = llNext;
    this.llSaveSubmit = llSaveSubmit;
    this.main = main;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.soilProtectionInputLayout = soilProtectionInputLayout;
    this.tilBlock = tilBlock;
    this.tilBuilding = tilBuilding;
    this.tilDistt = tilDistt;
    this.tilGP = tilGP;
    this.tilHaveLandHolding = tilHaveLandHolding;
    this.tilIrrigated = tilIrrigated;
    this.tilLandAreaInBigha = tilLandAreaInBigha;
    this.tilSmartPhone = tilSmartPhone;
    this.tilSoilProtectionInputLayout = tilSoilProtectionInputLayout;
    this.tilSpaceAreaSqFeet = tilSpaceAreaSqFeet;
    this.tilSpaceAvailable = tilSpaceAvailable;
    this.tilState = tilState;
    this.tilVillage = tilVillage;
    this.tiltvKharifCrops = tiltvKharifCrops;
    this.tiltvRabiCrops = tiltvRabiCrops;
    this.tiltvZaidCrops = tiltvZaidCrops;
    this.tiltvtvKharifCrops = tiltvtvKharifCrops;
    this.tiltvtvRabiCrops = tiltvtvRabiCrops;
    this.tiltvtvZaidCrops = tiltvtvZaidCrops;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvBlock = tvBlock;
    this.tvBuilding = tvBuilding;
    this.tvCastCategory = tvCastCategory;
    this.tvDistt = tvDistt;
    this.tvDrainageOptions = tvDrainageOptions;
    this.tvElectrified = tvElectrified;
    this.tvFloodImpact = tvFloodImpact;
    this.tvGP = tvGP;
    this.tvGeneralAssets = tvGeneralAssets;
    this.tvHaveLandHolding = tvHaveLandHolding;
    this.tvHouseArea500 = tvHouseArea500;
    this.tvHouseType = tvHouseType;
    this.tvIrrigated = tvIrrigated;
    this.tvIrrigationSource = tvIrrigationSource;
    this.tvKharifCrops = tvKharifCrops;
    this.tvLandAreaInBigha = tvLandAreaInBigha;
    this.tvLiveStock = tvLiveStock;
    this.tvLocation = tvLocation;
    this.tvRabiCrops = tvRabiCrops;
    this.tvSmartPhone = tvSmartPhone;
    this.tvSoilFertilityCropProtection = tvSoilFertilityCropProtection;
    this.tvSpaceAreaSqFeet = tvSpaceAreaSqFeet;
    this.tvSpaceAvailable = tvSpaceAvailable;
    this.tvState = tvState;
    this.tvToiletAvailability = tvToiletAvailability;
    this.tvVillage = tvVillage;
    this.tvZaidCrops = tvZaidCrops;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout, not a newly created object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, the inflater ignores the root's
   * layout_ attributes, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static NewBuilding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBuilding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. LayoutInflater
    // would otherwise return the parent instead of the layout's root. Passing parent still lets
    // the root's LayoutParams be built from its layout attributes.
    View root = inflater.inflate(R.layout.new_building3, parent, false);
    // The view is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already be added
    // to parent.
    return bind(root);
  }

  /**
   * Works on an already-inflated view, so it can also wrap a view obtained elsewhere. rootView
   * must be a ConstraintLayout, or the cast to main throws a ClassCastException.
   */
  @NonNull
  public static NewBuilding3Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. Each step reassigns id before searching.
    int id;
    // A labeled block serves as an early exit. Any null lookup breaks out, skips the return, and
    // falls through to the error path. Only the first absent id is reported: if btnSave and
    // tvZaidCrops were both missing, the break at btnSave fires and tvZaidCrops is never searched.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Only the child view itself is checked here. Its inner views are resolved by
      // BottomLayoutBinding.bind, before any later id in this method is searched.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnNext;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id would throw a ClassCastException here
      // instead of reaching the missing-id path.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFamilyId;
      TextInputEditText etFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyId == null) {
        break missingId;
      }

      id = R.id.etHhCode;
      TextInputEditText etHhCode = ViewBindings.findChildViewById(rootView, id);
      if (etHhCode == null) {
        break missingId;
      }

      id = R.id.etHohName;
      TextInputEditText etHohName = ViewBindings.findChildViewById(rootView, id);
      if (etHohName == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      TextInputEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etRespodent;
      TextInputEditText etRespodent = ViewBindings.findChildViewById(rootView, id);
      if (etRespodent == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Same pattern as bottom_layout: the child is found as a plain View and then wrapped by
      // HeaderLayoutBinding.bind.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llSaveSubmit;
      LinearLayout llSaveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSaveSubmit == null) {
        break missingId;
      }

      // No lookup or null check here: main is the root itself. This cast is the first point at
      // which a root that is not a ConstraintLayout fails, and it fails with a ClassCastException
      // rather than the missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.soilProtectionInputLayout;
      TextInputLayout soilProtectionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (soilProtectionInputLayout == null) {
        break missingId;
      }

      id = R.id.tilBlock;
      TextInputLayout tilBlock = ViewBindings.findChildViewById(rootView, id);
      if (tilBlock == null) {
        break missingId;
      }

      id = R.id.tilBuilding;
      TextInputLayout tilBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tilBuilding == null) {
        break missingId;
      }

      id = R.id.tilDistt;
      TextInputLayout tilDistt = ViewBindings.findChildViewById(rootView, id);
      if (tilDistt == null) {
        break missingId;
      }

      id = R.id.tilGP;
      TextInputLayout tilGP = ViewBindings.findChildViewById(rootView, id);
      if (tilGP == null) {
        break missingId;
      }

      id = R.id.tilHaveLandHolding;
      TextInputLayout tilHaveLandHolding = ViewBindings.findChildViewById(rootView, id);
      if (tilHaveLandHolding == null) {
        break missingId;
      }

      id = R.id.tilIrrigated;
      TextInputLayout tilIrrigated = ViewBindings.findChildViewById(rootView, id);
      if (tilIrrigated == null) {
        break missingId;
      }

      id = R.id.tilLandAreaInBigha;
      TextInputLayout tilLandAreaInBigha = ViewBindings.findChildViewById(rootView, id);
      if (tilLandAreaInBigha == null) {
        break missingId;
      }

      id = R.id.tilSmartPhone;
      TextInputLayout tilSmartPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilSmartPhone == null) {
        break missingId;
      }

      // Looked up as a TextView to match its field type. Asking for a TextInputLayout here would
      // not match the declared field.
      id = R.id.tilSoilProtectionInputLayout;
      TextView tilSoilProtectionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilSoilProtectionInputLayout == null) {
        break missingId;
      }

      id = R.id.tilSpaceAreaSqFeet;
      TextInputLayout tilSpaceAreaSqFeet = ViewBindings.findChildViewById(rootView, id);
      if (tilSpaceAreaSqFeet == null) {
        break missingId;
      }

      id = R.id.tilSpaceAvailable;
      TextInputLayout tilSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tilSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tilVillage;
      TextInputLayout tilVillage = ViewBindings.findChildViewById(rootView, id);
      if (tilVillage == null) {
        break missingId;
      }

      id = R.id.tiltvKharifCrops;
      TextInputLayout tiltvKharifCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvKharifCrops == null) {
        break missingId;
      }

      id = R.id.tiltvRabiCrops;
      TextInputLayout tiltvRabiCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvRabiCrops == null) {
        break missingId;
      }

      id = R.id.tiltvZaidCrops;
      TextInputLayout tiltvZaidCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvZaidCrops == null) {
        break missingId;
      }

      // Lookups follow field-name order, so the tiltvtv views come after every tiltv view. This
      // order decides which id is reported when several are missing.
      id = R.id.tiltvtvKharifCrops;
      TextView tiltvtvKharifCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvtvKharifCrops == null) {
        break missingId;
      }

      id = R.id.tiltvtvRabiCrops;
      TextView tiltvtvRabiCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvtvRabiCrops == null) {
        break missingId;
      }

      id = R.id.tiltvtvZaidCrops;
      TextView tiltvtvZaidCrops = ViewBindings.findChildViewById(rootView, id);
      if (tiltvtvZaidCrops == null) {
        break missingId;
      }

      id = R.id.tvAnnualIncome;
      TextInputEditText tvAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualIncome == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextInputEditText tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      TextInputEditText tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvCastCategory;
      TextInputEditText tvCastCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCastCategory == null) {
        break missingId;
      }

      id = R.id.tvDistt;
      TextInputEditText tvDistt = ViewBindings.findChildViewById(rootView, id);
      if (tvDistt == null) {
        break missingId;
      }

      id = R.id.tvDrainageOptions;
      TextInputEditText tvDrainageOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDrainageOptions == null) {
        break missingId;
      }

      id = R.id.tvElectrified;
      TextInputEditText tvElectrified = ViewBindings.findChildViewById(rootView, id);
      if (tvElectrified == null) {
        break missingId;
      }

      id = R.id.tvFloodImpact;
      TextInputEditText tvFloodImpact = ViewBindings.findChildViewById(rootView, id);
      if (tvFloodImpact == null) {
        break missingId;
      }

      // Uppercase letters sort before lowercase, so tvGP is looked up before tvGeneralAssets. This
      // is consistent with the field-name order used throughout.
      id = R.id.tvGP;
      TextInputEditText tvGP = ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvGeneralAssets;
      TextInputEditText tvGeneralAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralAssets == null) {
        break missingId;
      }

      id = R.id.tvHaveLandHolding;
      TextInputEditText tvHaveLandHolding = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveLandHolding == null) {
        break missingId;
      }

      id = R.id.tvHouseArea500;
      TextInputEditText tvHouseArea500 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea500 == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextInputEditText tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvIrrigated;
      TextInputEditText tvIrrigated = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrigated == null) {
        break missingId;
      }

      id = R.id.tvIrrigationSource;
      TextInputEditText tvIrrigationSource = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrigationSource == null) {
        break missingId;
      }

      id = R.id.tvKharifCrops;
      TextInputEditText tvKharifCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvKharifCrops == null) {
        break missingId;
      }

      id = R.id.tvLandAreaInBigha;
      TextInputEditText tvLandAreaInBigha = ViewBindings.findChildViewById(rootView, id);
      if (tvLandAreaInBigha == null) {
        break missingId;
      }

      id = R.id.tvLiveStock;
      TextInputEditText tvLiveStock = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStock == null) {
        break missingId;
      }

      // Resolved as a plain TextView, while the surrounding tv lookups expect TextInputEditText.
      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRabiCrops;
      TextInputEditText tvRabiCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvRabiCrops == null) {
        break missingId;
      }

      id = R.id.tvSmartPhone;
      TextInputEditText tvSmartPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartPhone == null) {
        break missingId;
      }

      id = R.id.tvSoilFertilityCropProtection;
      TextInputEditText tvSoilFertilityCropProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvSoilFertilityCropProtection == null) {
        break missingId;
      }

      id = R.id.tvSpaceAreaSqFeet;
      TextInputEditText tvSpaceAreaSqFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceAreaSqFeet == null) {
        break missingId;
      }

      id = R.id.tvSpaceAvailable;
      TextInputEditText tvSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextInputEditText tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvToiletAvailability;
      TextInputEditText tvToiletAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvToiletAvailability == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextInputEditText tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tvZaidCrops;
      TextInputEditText tvZaidCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvZaidCrops == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so it and main are the same instance. Many arguments share a type, so two
      // swapped arguments would still compile and silently bind a field to the wrong view.
      return new NewBuilding3Binding((ConstraintLayout) rootView, binding_bottomLayout, btnNext,
          btnSave, btnSubmit, etFamilyId, etHhCode, etHohName, etPhoneNo, etRespodent,
          binding_include, llNext, llSaveSubmit, main, rootContainer, scrollView,
          soilProtectionInputLayout, tilBlock, tilBuilding, tilDistt, tilGP, tilHaveLandHolding,
          tilIrrigated, tilLandAreaInBigha, tilSmartPhone, tilSoilProtectionInputLayout,
          tilSpaceAreaSqFeet, tilSpaceAvailable, tilState, tilVillage, tiltvKharifCrops,
          tiltvRabiCrops, tiltvZaidCrops, tiltvtvKharifCrops, tiltvtvRabiCrops, tiltvtvZaidCrops,
          tvAnnualIncome, tvBlock, tvBuilding, tvCastCategory, tvDistt, tvDrainageOptions,
          tvElectrified, tvFloodImpact, tvGP, tvGeneralAssets, tvHaveLandHolding, tvHouseArea500,
          tvHouseType, tvIrrigated, tvIrrigationSource, tvKharifCrops, tvLandAreaInBigha,
          tvLiveStock, tvLocation, tvRabiCrops, tvSmartPhone, tvSoilFertilityCropProtection,
          tvSpaceAreaSqFeet, tvSpaceAvailable, tvState, tvToiletAvailability, tvVillage, tvZaidCrops);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing btnNext is reported
    // as "com.tw.alvalix:id/btnNext". The id always comes from R here, so the name lookup itself has
    // an entry to find.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers cannot tell it apart from
    // other null errors by type. Only the message carries the id, as the fixed prefix joined to
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
