/*
 * Builds the empty case of a TerminalPrefixItems list as a Silver tree node with no children and
 * one location annotation. Static arrays hold attribute definitions shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slots, so it must run before any
 * synthesized attribute is demanded; otherwise getSynthesized returns null. Instances come from
 * the constructors, from the Prodleton (reify from an AST, or constructDirect from an annotation
 * array), or from the Factory. The node never forwards and undecorates to itself.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilTerminalPrefixItem extends NTerminalPrefixItems {

  /**
   * Empty because the production takes no children; Prodleton.getChildTypes hands out this same
   * array.
   */
  public static final String[] childTypes = {
  };

  /**
   * The local count comes from Init, and every local-attribute array below is sized by it, so keys
   * passed to getLocal, getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must be below
   * this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nilTerminalPrefixItem;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by Init attribute constants and sized by num_syn_attrs; the slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Zero rows since there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Only the uniqueness flag and the location go to the superclass constructor.
   */
  public PnilTerminalPrefixItem(final NOriginInfo origin, boolean isUniqueInvocation, final Object location) {
    super(isUniqueInvocation, location);
  }
  /**
   * The shorter overloads chain down to the full constructor, defaulting isUniqueInvocation to
   * false and origin to null.
   */
  public PnilTerminalPrefixItem(final NOriginInfo origin, final Object location) {
    this(origin, false, location);
  }
  public PnilTerminalPrefixItem(boolean isUniqueInvocation, final Object location) {
    this(null, isUniqueInvocation, location);
  }
  public PnilTerminalPrefixItem(final Object location) {
    this(null, location);
  }

  @Override
  public Object getChild(final int index) {
    // No index is a valid child, so every index falls to the default and yields null; the two
    // methods below behave the same way.
    switch(index) {
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 0; }
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * With no children there is nothing to undecorate, so the node itself is returned.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return this;

  }

  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this is reached only if a caller calls evalForward without
    // checking hasForward first.
    throw new SilverInternalError("Production silver:compiler:modification:copper:nilTerminalPrefixItem erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:modification:copper:nilTerminalPrefixItem"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
  }

  static void initProductionAttributeDefinitions() {
    // The unparse of an empty prefix list is the empty string, wrapped in a StringCatter.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return new common.StringCatter("");
      }
    };
    // prefixItemNames is the empty list, so appending this node's names to a longer list adds
    // nothing.
    synthesizedAttributes[Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return common.ConsCell.nil;
      }
    };
    // isAllMarking is false for the empty list.
    synthesizedAttributes[Init.silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return false;
      }
    };
  }

  public static final RTTIManager.Prodleton<PnilTerminalPrefixItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilTerminalPrefixItem> {
    /**
     * Validation runs in this order, and each failure throws a SilverError: the requested result
     * type must unify with TerminalPrefixItems, there must be zero child ASTs, and the annotation
     * names must be exactly the location annotation. Only after that is the location value
     * reified.
     */
    public PnilTerminalPrefixItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      {
        TypeRep givenType;
        givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
        // A requested type such as silver:core:Location does not unify with TerminalPrefixItems
        // and is rejected here.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nilTerminalPrefixItem AST.");
        }
      }
      {
        if(childASTs.length != 0) {
          throw new SilverError("Production silver:compiler:modification:copper:nilTerminalPrefixItem expected 0 child(ren), but got " + Integer.toString(childASTs.length) + ".");
        }
      }
      {
        final java.lang.String[] expectedAnnotationNames = new java.lang.String[] {
          "silver:core:location"};

        // Arrays.equals checks both length and order. For example, an empty names array is
        // rejected, and the message reports "none".
        if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:modification:copper:nilTerminalPrefixItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object location = null;
      try {
        // Index 0 holds the location because the names check above allowed exactly one annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        // The reify failure is wrapped so that the error names both this production and the
        // location annotation.
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:nilTerminalPrefixItem", "silver:core:location", e);
      }
      return new PnilTerminalPrefixItem(location);
    }
    /**
     * Children are not read; annos must hold the location at index 0.
     */
    public PnilTerminalPrefixItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new PnilTerminalPrefixItem(location);
    }
    public java.lang.String getName() {
      return "silver:compiler:modification:copper:nilTerminalPrefixItem";
    }
    public RTTIManager.Nonterminalton<NTerminalPrefixItems> getNonterminalton() {
      return NTerminalPrefixItems.nonterminalton;
    }
    public java.lang.String getTypeUnparse() {
      // The right-hand side is empty because the production has no children.
      return "top::TerminalPrefixItems ::= ";
    }
    public int getChildCount() {
      return 0;
    }
    /**
     * The single annotation is location, matching the one entry expected by reify.
     */
    public int getAnnoCount() {
      return 1;
    }
    public java.lang.String[] getOccursInh() {
      return PnilTerminalPrefixItem.occurs_inh;
    }
    public java.lang.String[] getChildTypes() {
      return PnilTerminalPrefixItem.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PnilTerminalPrefixItem.childInheritedAttributes;
    }

  }
  @Override
  public RTTIManager.Prodleton<PnilTerminalPrefixItem> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTerminalPrefixItems> factory = new Factory();
  public static final class Factory extends NodeFactory<NTerminalPrefixItems> {
    public Factory() {}
    public final NTerminalPrefixItems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The location must be the first element of annotations.
      return new PnilTerminalPrefixItem(annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function with zero positional parameters and one named parameter, location, of
      // type Location, whose result is TerminalPrefixItems.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems"));
    }

    /**
     * Returns the production's full name, which is the same as getName.
     */
    public final String toString() { return "silver:compiler:modification:copper:nilTerminalPrefixItem"; }

  }
}
