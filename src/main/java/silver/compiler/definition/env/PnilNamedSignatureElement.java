/*
 * Represents the empty end of a named-signature element list: a node with no children and no
 * forward, whose synthesized attributes for elements, element names, short names, types and free
 * variables all evaluate to the empty list. Attribute definitions live in static tables shared by
 * every instance and are reached through index-based getters. Slots in synthesizedAttributes stay
 * null until initProductionAttributeDefinitions fills them. The Prodleton rebuilds a node from an
 * AST after checking type, child count and annotations, while the Factory builds one and ignores
 * its argument arrays.
 */
package silver.compiler.definition.env;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilNamedSignatureElement extends NNamedSignatureElements {
  /**
   * The origin argument is accepted but not kept; only the unique-invocation flag is passed to the
   * superclass.
   */
  public PnilNamedSignatureElement(final NOriginInfo __origin, boolean isUniqueInvocation__) {
    super(isUniqueInvocation__);
  }
  public PnilNamedSignatureElement(final NOriginInfo __origin) {
    this(__origin, false);
  }
  public PnilNamedSignatureElement(boolean isUniqueInvocation__) {
    this(null, isUniqueInvocation__);
  }
  public PnilNamedSignatureElement() {
    this(null);
  }

// Child types
  public static final String[] childTypes = new String[0];

// Child access
  public Object getChild(final int i) {
    // No child indices exist, so every index falls through to default and yields null rather than
    // throwing.
    switch(i) {
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    // Zero agrees with the empty childTypes, the child check in reify and the Prodleton's
    // getChildCount.
    return 0;
  }

// Local attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement;
  /**
   * Sized by the local-attribute count from Init; no entries are assigned in this class.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

// Synthesized attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Returns the shared static slot for attribute index i, so all instances see the same
   * definition; an index past num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

// Inherited attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    // childInheritedAttributes has length zero, so any index throws
    // ArrayIndexOutOfBoundsException.
    return childInheritedAttributes[i];
  }

// Undecorate
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node holds nothing decorated, so undecorating yields the same instance.
    return this;
  }

// Top Attribute
  public boolean hasForward() {
    // Because this returns false, evalForward is not meant to be reached; calling it raises
    // SilverInternalError.
    return false;
  }
  /**
   * Sized by the inherited-attribute count of NNamedSignatureElements, one slot per inherited
   * attribute.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedSignatureElements.num_inh_attrs];
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:nilNamedSignatureElement erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

// Local attribute access methods
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public String getName() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"); }

// Automatic initializers for synthesized attributes
  static void initProductionAttributeDefinitions() {
    // An empty list has no elements, so each list attribute is ConsCell.nil whatever the context;
    // for a signature with no parameters, elementNames at this node is the empty list.
    synthesizedAttributes[Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    // Free type variables of zero types form an empty list too, so this attribute matches the four
    // above.
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
  }

// prodleton singleton
  public static final RTTIManager.Prodleton<PnilNamedSignatureElement> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedSignatureElement> {
    public PnilNamedSignatureElement reify(final NAST origAST, final ConsCell annotations, final TypeRep _rType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep _tmpType = new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
      // Unification succeeds only if the requested type can match NamedSignatureElements;
      // otherwise a SilverError names both types.
      if (!TypeRep.unify(_rType, _tmpType))
      { throw new SilverError("reify is constructing " + _rType.toString() + ", but found " + _tmpType.toString() + " production silver:compiler:definition:env:nilNamedSignatureElement AST."); }
      // Any child AST is rejected; one child gives "expected 0 child(ren), but got 1."
      if(childASTs.length != 0)
        throw new SilverError("Production silver:compiler:definition:env:nilNamedSignatureElement expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] annTmp = new String[0];
      // The names must equal an empty array, so any annotation at all causes the error.
      if(!Arrays.equals(annotationNames, annTmp))
        throw new SilverError("Production silver:compiler:definition:env:nilNamedSignatureElement expected " + Util.namesToString(annTmp, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // origAST and annotations do not feed the new node, which is built with no origin.
      return new PnilNamedSignatureElement();
    }
    public PnilNamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;  
      counter = 0;  
      // The children and annos arrays are not read.
      return new PnilNamedSignatureElement();
    }
    public String getName() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }
    public RTTIManager.Nonterminalton<NNamedSignatureElements> getNonterminalton() { return NNamedSignatureElements.nonterminalton; }
    public String getTypeUnparse() { return "top::NamedSignatureElements ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    /**
     * occurs_inh is not declared in this class, so the name resolves to a static field inherited
     * from a supertype.
     */
    public String[] getOccursInh() { return PnilNamedSignatureElement.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PnilNamedSignatureElement> getProdleton() { return prodleton; }

// Factory instance
  public static final NodeFactory<NNamedSignatureElements> factory = new Factory();
  public static final class Factory extends NodeFactory<NNamedSignatureElements> {
    public final NNamedSignatureElements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx, children and annotations are ignored; each call returns a fresh node.
      return new PnilNamedSignatureElement();
    }
    public final AppTypeRep getType() {
      // A function type with zero parameters that returns NamedSignatureElements, matching the
      // Prodleton's unparse string "top::NamedSignatureElements ::= ".
      return new AppTypeRep(
        new FunctionTypeRep(
          0,
          new String[0]
        ),
        new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")
      );
    }
    public final String toString() {
       // Same full production name that getName returns.
       return "silver:compiler:definition:env:nilNamedSignatureElement";
    }
  }
}
