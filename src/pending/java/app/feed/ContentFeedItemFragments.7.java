package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// A content feed with its type name, pagination and items.
public class ContentFeedItemFragments {
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final ContentFeedFeaturedDetails pagination;

  final List<ContentFeedItem> items;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  public interface ContentFeedItem {
    ResponseFieldMarshaller getAnalytics();

    // Tries each item type in turn and falls back to the generic item.
    static final class Mapper implements ResponseFieldMapper<ContentFeedItem> {
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {})))
      };

      final AsContentFeedItemAccountSummary.Mapper asContentFeedItemAccountSummaryFieldMapper = new AsContentFeedItemAccountSummary.Mapper();

      final AsContentFeedItemActivation.AsContentFeedItemActivationMapper asContentFeedItemActivationFieldMapper = new AsContentFeedItemActivation.AsContentFeedItemActivationMapper();

      final AsContentFeedItemActivationCard.AsContentFeedItemActivationCardMapper asContentFeedItemActivationCardFieldMapper = new AsContentFeedItemActivationCard.AsContentFeedItemActivationCardMapper();

      final AsContentFeedItemBlank.AsContentFeedItemBlankMapper asContentFeedItemBlankFieldMapper = new AsContentFeedItemBlank.AsContentFeedItemBlankMapper();

      final AsContentFeedItemBrandInfo.AsContentFeedItemBrandInfoMapper asContentFeedItemBrandInfoFieldMapper = new AsContentFeedItemBrandInfo.AsContentFeedItemBrandInfoMapper();

      final AsContentFeedItemCard.AsContentFeedItemCardMapper asContentFeedItemCardFieldMapper = new AsContentFeedItemCard.AsContentFeedItemCardMapper();

      final AsContentFeedItemCardTypeInfo.AsContentFeedItemCardTypeInfoMapper asContentFeedItemCardTypeInfoFieldMapper = new AsContentFeedItemCardTypeInfo.AsContentFeedItemCardTypeInfoMapper();

      final AsContentFeedItemEducationCard.Mapper asContentFeedItemEducationCardFieldMapper = new AsContentFeedItemEducationCard.Mapper();

      final AsContentFeedItemFeatured.Mapper asContentFeedItemFeaturedFieldMapper = new AsContentFeedItemFeatured.Mapper();

      final AsContentFeedItemHtmlText.Mapper asContentFeedItemHtmlTextFieldMapper = new AsContentFeedItemHtmlText.Mapper();

      final AsContentFeedItemIconLarge.Mapper asContentFeedItemIconLargeFieldMapper = new AsContentFeedItemIconLarge.Mapper();

      final AsContentFeedItemIconTitle.Mapper asContentFeedItemIconTitleFieldMapper = new AsContentFeedItemIconTitle.Mapper();

      final AsContentFeedItemImageCard.Mapper asContentFeedItemImageCardFieldMapper = new AsContentFeedItemImageCard.Mapper();

      final ImageCardFullWidthItem.ImageCardFullWidthItemMapper imageCardFullWidthItemFieldMapper = new ImageCardFullWidthItem.ImageCardFullWidthItemMapper();

      final MapItem.MapItemMapper mapItemFieldMapper = new MapItem.MapItemMapper();

      final OfferShareItem.OfferShareItemMapper offerShareItemFieldMapper = new OfferShareItem.OfferShareItemMapper();

      final SearchBarItem.SearchBarItemMapper searchBarItemFieldMapper = new SearchBarItem.SearchBarItemMapper();

      final SettingsRowItem.SettingsRowItemMapper settingsRowItemFieldMapper = new SettingsRowItem.SettingsRowItemMapper();

      final SlideToRevealItem.SlideToRevealItemMapper slideToRevealItemFieldMapper = new SlideToRevealItem.SlideToRevealItemMapper();

      final AsSmallLogoItem.AsSmallLogoItemMapper asSmallLogoItemFieldMapper = new AsSmallLogoItem.AsSmallLogoItemMapper();

      final AsSmallFavoriteItem.AsSmallFavoriteItemMapper asSmallFavoriteItemFieldMapper = new AsSmallFavoriteItem.AsSmallFavoriteItemMapper();

      final AsTimeBasedOfferCardItem.AsTimeBasedOfferCardItemMapper asTimeBasedOfferCardItemFieldMapper = new AsTimeBasedOfferCardItem.AsTimeBasedOfferCardItemMapper();

      final AsBonusItem.AsBonusItemMapper asBonusItemFieldMapper = new AsBonusItem.AsBonusItemMapper();

      final AsFeaturedShortItem.AsFeaturedShortItemMapper asFeaturedShortItemFieldMapper = new AsFeaturedShortItem.AsFeaturedShortItemMapper();

      final AsVenuesItem.AsVenuesItemMapper asVenuesItemFieldMapper = new AsVenuesItem.AsVenuesItemMapper();

      final WelcomeOfferFragment.WelcomeOfferMapper welcomeOfferFragmentFieldMapper = new WelcomeOfferFragment.WelcomeOfferMapper();

      final CalloutFragment.CalloutMapper calloutFragmentFieldMapper = new CalloutFragment.CalloutMapper();

      final HeroOfferFragment.HeroOfferMapper heroOfferFragmentFieldMapper = new HeroOfferFragment.HeroOfferMapper();

      final InlineCTAFragment.InlineCTAMapper inlineCTAFragmentFieldMapper = new InlineCTAFragment.InlineCTAMapper();

      final InlineOfferFragment.InlineOfferMapper inlineOfferFragmentFieldMapper = new InlineOfferFragment.InlineOfferMapper();

      final ProductOfferActivationFragment.ProductOfferActivationMapper productOfferActivationFragmentFieldMapper = new ProductOfferActivationFragment.ProductOfferActivationMapper();

      final AsContentFeedItemHeroProductOfferActivation.AsContentFeedItemHeroProductOfferActivationMapper asContentFeedItemHeroProductOfferActivationFieldMapper = new AsContentFeedItemHeroProductOfferActivation.AsContentFeedItemHeroProductOfferActivationMapper();

      final AsContentFeedItemCashBackCalculator.AsContentFeedItemCashBackCalculatorMapper asContentFeedItemCashBackCalculatorFieldMapper = new AsContentFeedItemCashBackCalculator.AsContentFeedItemCashBackCalculatorMapper();

      final AsContentFeedItemCardImage.AsContentFeedItemCardImageMapper asContentFeedItemCardImageFieldMapper = new AsContentFeedItemCardImage.AsContentFeedItemCardImageMapper();

      final AsContentFeedItemTravelDestination.AsContentFeedItemTravelDestinationMapper asContentFeedItemTravelDestinationFieldMapper = new AsContentFeedItemTravelDestination.AsContentFeedItemTravelDestinationMapper();

      final AsContentFeedItemInlineAccessory.AsContentFeedItemInlineAccessoryMapper asContentFeedItemInlineAccessoryFieldMapper = new AsContentFeedItemInlineAccessory.AsContentFeedItemInlineAccessoryMapper();

      final AsContentFeedItem.AsContentFeedItemMapper asContentFeedItemFieldMapper = new AsContentFeedItem.AsContentFeedItemMapper();

      @Override
      public ContentFeedItem map(ResponseReader reader) {
        AsContentFeedItemAccountSummary asContentFeedItemAccountSummary = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedItemAccountSummary>() {
          @Override
          public AsContentFeedItemAccountSummary read(ResponseReader reader) {
            return asContentFeedItemAccountSummaryFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemAccountSummary != null) {
          return asContentFeedItemAccountSummary;
        }
        AsContentFeedItemActivation asContentFeedItemActivation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedItemActivation>() {
          @Override
          public AsContentFeedItemActivation read(ResponseReader reader) {
            return asContentFeedItemActivationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemActivation != null) {
          return asContentFeedItemActivation;
        }
        AsContentFeedItemActivationCard asContentFeedItemActivationCard = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<AsContentFeedItemActivationCard>() {
          @Override
          public AsContentFeedItemActivationCard read(ResponseReader reader) {
            return asContentFeedItemActivationCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemActivationCard != null) {
          return asContentFeedItemActivationCard;
        }
        AsContentFeedItemBlank asContentFeedItemBlank = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<AsContentFeedItemBlank>() {
          @Override
          public AsContentFeedItemBlank read(ResponseReader reader) {
            return asContentFeedItemBlankFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemBlank != null) {
          return asContentFeedItemBlank;
        }
        AsContentFeedItemBrandInfo asContentFeedItemBrandInfo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<AsContentFeedItemBrandInfo>() {
          @Override
          public AsContentFeedItemBrandInfo read(ResponseReader reader) {
            return asContentFeedItemBrandInfoFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemBrandInfo != null) {
          return asContentFeedItemBrandInfo;
        }
        AsContentFeedItemCard asContentFeedItemCard = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<AsContentFeedItemCard>() {
          @Override
          public AsContentFeedItemCard read(ResponseReader reader) {
            return asContentFeedItemCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCard != null) {
          return asContentFeedItemCard;
        }
        AsContentFeedItemCardTypeInfo asContentFeedItemCardTypeInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<AsContentFeedItemCardTypeInfo>() {
          @Override
          public AsContentFeedItemCardTypeInfo read(ResponseReader reader) {
            return asContentFeedItemCardTypeInfoFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCardTypeInfo != null) {
          return asContentFeedItemCardTypeInfo;
        }
        AsContentFeedItemEducationCard asContentFeedItemEducationCard = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<AsContentFeedItemEducationCard>() {
          @Override
          public AsContentFeedItemEducationCard read(ResponseReader reader) {
            return asContentFeedItemEducationCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemEducationCard != null) {
          return asContentFeedItemEducationCard;
        }
        AsContentFeedItemFeatured asContentFeedItemFeatured = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<AsContentFeedItemFeatured>() {
          @Override
          public AsContentFeedItemFeatured read(ResponseReader reader) {
            return asContentFeedItemFeaturedFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemFeatured != null) {
          return asContentFeedItemFeatured;
        }
        AsContentFeedItemHtmlText asContentFeedItemHtmlText = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<AsContentFeedItemHtmlText>() {
          @Override
          public AsContentFeedItemHtmlText read(ResponseReader reader) {
            return asContentFeedItemHtmlTextFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemHtmlText != null) {
          return asContentFeedItemHtmlText;
        }
        AsContentFeedItemIconLarge asContentFeedItemIconLarge = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<AsContentFeedItemIconLarge>() {
          @Override
          public AsContentFeedItemIconLarge read(ResponseReader reader) {
            return asContentFeedItemIconLargeFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemIconLarge != null) {
          return asContentFeedItemIconLarge;
        }
        AsContentFeedItemIconTitle asContentFeedItemIconTitle = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<AsContentFeedItemIconTitle>() {
          @Override
          public AsContentFeedItemIconTitle read(ResponseReader reader) {
            return asContentFeedItemIconTitleFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemIconTitle != null) {
          return asContentFeedItemIconTitle;
        }
        AsContentFeedItemImageCard asContentFeedItemImageCard = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<AsContentFeedItemImageCard>() {
          @Override
          public AsContentFeedItemImageCard read(ResponseReader reader) {
            return asContentFeedItemImageCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemImageCard != null) {
          return asContentFeedItemImageCard;
        }
        ImageCardFullWidthItem imageCardFullWidthItem = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<ImageCardFullWidthItem>() {
          @Override
          public ImageCardFullWidthItem read(ResponseReader reader) {
            return imageCardFullWidthItemFieldMapper.map(reader);
          }
        });
        if (imageCardFullWidthItem != null) {
          return imageCardFullWidthItem;
        }
        MapItem mapItem = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<MapItem>() {
          @Override
          public MapItem read(ResponseReader reader) {
            return mapItemFieldMapper.map(reader);
          }
        });
        if (mapItem != null) {
          return mapItem;
        }
        OfferShareItem offerShareItem = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<OfferShareItem>() {
          @Override
          public OfferShareItem read(ResponseReader reader) {
            return offerShareItemFieldMapper.map(reader);
          }
        });
        if (offerShareItem != null) {
          return offerShareItem;
        }
        SearchBarItem searchBarItem = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<SearchBarItem>() {
          @Override
          public SearchBarItem read(ResponseReader reader) {
            return searchBarItemFieldMapper.map(reader);
          }
        });
        if (searchBarItem != null) {
          return searchBarItem;
        }
        SettingsRowItem settingsRowItem = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<SettingsRowItem>() {
          @Override
          public SettingsRowItem read(ResponseReader reader) {
            return settingsRowItemFieldMapper.map(reader);
          }
        });
        if (settingsRowItem != null) {
          return settingsRowItem;
        }
        SlideToRevealItem slideToRevealItem = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<SlideToRevealItem>() {
          @Override
          public SlideToRevealItem read(ResponseReader reader) {
            return slideToRevealItemFieldMapper.map(reader);
          }
        });
        if (slideToRevealItem != null) {
          return slideToRevealItem;
        }
        AsSmallLogoItem asSmallLogoItem = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<AsSmallLogoItem>() {
          @Override
          public AsSmallLogoItem read(ResponseReader reader) {
            return asSmallLogoItemFieldMapper.map(reader);
          }
        });
        if (asSmallLogoItem != null) {
          return asSmallLogoItem;
        }
        AsSmallFavoriteItem asSmallFavoriteItem = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<AsSmallFavoriteItem>() {
          @Override
          public AsSmallFavoriteItem read(ResponseReader reader) {
            return asSmallFavoriteItemFieldMapper.map(reader);
          }
        });
        if (asSmallFavoriteItem != null) {
          return asSmallFavoriteItem;
        }
        AsTimeBasedOfferCardItem asTimeBasedOfferCardItem = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<AsTimeBasedOfferCardItem>() {
          @Override
          public AsTimeBasedOfferCardItem read(ResponseReader reader) {
            return asTimeBasedOfferCardItemFieldMapper.map(reader);
          }
        });
        if (asTimeBasedOfferCardItem != null) {
          return asTimeBasedOfferCardItem;
        }
        AsBonusItem asBonusItem = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<AsBonusItem>() {
          @Override
          public AsBonusItem read(ResponseReader reader) {
            return asBonusItemFieldMapper.map(reader);
          }
        });
        if (asBonusItem != null) {
          return asBonusItem;
        }
        AsFeaturedShortItem asFeaturedShortItem = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<AsFeaturedShortItem>() {
          @Override
          public AsFeaturedShortItem read(ResponseReader reader) {
            return asFeaturedShortItemFieldMapper.map(reader);
          }
        });
        if (asFeaturedShortItem != null) {
          return asFeaturedShortItem;
        }
        AsVenuesItem asVenuesItem = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<AsVenuesItem>() {
          @Override
          public AsVenuesItem read(ResponseReader reader) {
            return asVenuesItemFieldMapper.map(reader);
          }
        });
        if (asVenuesItem != null) {
          return asVenuesItem;
        }
        WelcomeOfferFragment welcomeOfferFragment = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<WelcomeOfferFragment>() {
          @Override
          public WelcomeOfferFragment read(ResponseReader reader) {
            return welcomeOfferFragmentFieldMapper.map(reader);
          }
        });
        if (welcomeOfferFragment != null) {
          return welcomeOfferFragment;
        }
        CalloutFragment calloutFragment = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<CalloutFragment>() {
          @Override
          public CalloutFragment read(ResponseReader reader) {
            return calloutFragmentFieldMapper.map(reader);
          }
        });
        if (calloutFragment != null) {
          return calloutFragment;
        }
        HeroOfferFragment heroOfferFragment = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<HeroOfferFragment>() {
          @Override
          public HeroOfferFragment read(ResponseReader reader) {
            return heroOfferFragmentFieldMapper.map(reader);
          }
        });
        if (heroOfferFragment != null) {
          return heroOfferFragment;
        }
        InlineCTAFragment inlineCTAFragment = reader.readObject($responseFields[28], new ResponseReader.ObjectReader<InlineCTAFragment>() {
          @Override
          public InlineCTAFragment read(ResponseReader reader) {
            return inlineCTAFragmentFieldMapper.map(reader);
          }
        });
        if (inlineCTAFragment != null) {
          return inlineCTAFragment;
        }
        InlineOfferFragment inlineOfferFragment = reader.readObject($responseFields[29], new ResponseReader.ObjectReader<InlineOfferFragment>() {
          @Override
          public InlineOfferFragment read(ResponseReader reader) {
            return inlineOfferFragmentFieldMapper.map(reader);
          }
        });
        if (inlineOfferFragment != null) {
          return inlineOfferFragment;
        }
        ProductOfferActivationFragment productOfferActivationFragment = reader.readObject($responseFields[30], new ResponseReader.ObjectReader<ProductOfferActivationFragment>() {
          @Override
          public ProductOfferActivationFragment read(ResponseReader reader) {
            return productOfferActivationFragmentFieldMapper.map(reader);
          }
        });
        if (productOfferActivationFragment != null) {
          return productOfferActivationFragment;
        }
        AsContentFeedItemHeroProductOfferActivation asContentFeedItemHeroProductOfferActivation = reader.readObject($responseFields[31], new ResponseReader.ObjectReader<AsContentFeedItemHeroProductOfferActivation>() {
          @Override
          public AsContentFeedItemHeroProductOfferActivation read(ResponseReader reader) {
            return asContentFeedItemHeroProductOfferActivationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemHeroProductOfferActivation != null) {
          return asContentFeedItemHeroProductOfferActivation;
        }
        AsContentFeedItemCashBackCalculator asContentFeedItemCashBackCalculator = reader.readObject($responseFields[32], new ResponseReader.ObjectReader<AsContentFeedItemCashBackCalculator>() {
          @Override
          public AsContentFeedItemCashBackCalculator read(ResponseReader reader) {
            return asContentFeedItemCashBackCalculatorFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCashBackCalculator != null) {
          return asContentFeedItemCashBackCalculator;
        }
        AsContentFeedItemCardImage asContentFeedItemCardImage = reader.readObject($responseFields[33], new ResponseReader.ObjectReader<AsContentFeedItemCardImage>() {
          @Override
          public AsContentFeedItemCardImage read(ResponseReader reader) {
            return asContentFeedItemCardImageFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCardImage != null) {
          return asContentFeedItemCardImage;
        }
        AsContentFeedItemTravelDestination asContentFeedItemTravelDestination = reader.readObject($responseFields[34], new ResponseReader.ObjectReader<AsContentFeedItemTravelDestination>() {
          @Override
          public AsContentFeedItemTravelDestination read(ResponseReader reader) {
            return asContentFeedItemTravelDestinationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemTravelDestination != null) {
          return asContentFeedItemTravelDestination;
        }
        AsContentFeedItemInlineAccessory asContentFeedItemInlineAccessory = reader.readObject($responseFields[35], new ResponseReader.ObjectReader<AsContentFeedItemInlineAccessory>() {
          @Override
          public AsContentFeedItemInlineAccessory read(ResponseReader reader) {
            return asContentFeedItemInlineAccessoryFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemInlineAccessory != null) {
          return asContentFeedItemInlineAccessory;
        }
        return asContentFeedItemFieldMapper.map(reader);
      }
    }
  }

  public static class AsContentFeedItemAccountSummary implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemAccountSummary(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller getAnalytics() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContentFeedItemAccountSummary{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemAccountSummary) {
        AsContentFeedItemAccountSummary that = (AsContentFeedItemAccountSummary) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemAccountSummary> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemAccountSummary map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemAccountSummary(__typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails) {
        this.contentFeedItemAccountSummaryDetails = Utils.checkNotNull(contentFeedItemAccountSummaryDetails, "contentFeedItemAccountSummaryDetails == null");
      }

      public ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails() {
        return this.contentFeedItemAccountSummaryDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeObject(contentFeedItemAccountSummaryDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemAccountSummaryDetails=" + contentFeedItemAccountSummaryDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentFeedItemAccountSummaryDetails.equals(that.contentFeedItemAccountSummaryDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemAccountSummaryDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemAccountSummaryDetails.ContentFeedItemAccountSummaryDetailsMapper contentFeedItemAccountSummaryDetailsFieldMapper = new ContentFeedItemAccountSummaryDetails.ContentFeedItemAccountSummaryDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemAccountSummaryDetails>() {
            @Override
            public ContentFeedItemAccountSummaryDetails read(ResponseReader reader) {
              return contentFeedItemAccountSummaryDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemAccountSummaryDetails);
        }
      }
    }
  }
}
