/*
 * Builds and evaluates a tree node for a specifier-qualifier list that holds exactly one type
 * qualifier. Nodes come from the constructors, from Factory.invoke, or from Prodleton.reify and
 * constructDirect; the child is stored unevaluated and is forced and cached on first access.
 * Attribute equations live in static tables that every instance shares.
 * initProductionAttributeDefinitions must fill those tables before any node is evaluated, because
 * getSynthesized only reads a slot and returns null for one that was never set. Three equations
 * yield empty values, two pass the child's results through, and one builds an empty attribute
 * list.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0 extends NSpecifierQualifierList_c {

/**
 * Index of child h; it matches case 0 in getChild, getChildLazy and evalUndecorate.
 */
public static final int i_h = 0;

  /**
   * One type name per child, in child-index order; Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c", };

/**
 * Sizes every per-local table below, so a key passed to getLocal, getLocalDecSite,
 * getLocalIsForward or getNameOfLocalAttr must be below this count or the lookup throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the nonterminal's synthesized-attribute numbers; slots
   * that initProductionAttributeDefinitions does not assign stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSpecifierQualifierList_c.num_syn_attrs];
  /**
   * One row per child; the static block sizes row 0.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * getForwardInheritedAttributes hands out this one shared array as is.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSpecifierQualifierList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, so this single -1 belongs to child h.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 is sized by the child's own inherited-attribute count because it holds the equations
    // that child receives.
    childInheritedAttributes[0] = new common.Lazy[NTypeQualifier_c.num_inh_attrs];
    
  }

  /**
   * Passes the uniqueness flag and location up to the superclass and stores the child exactly as
   * given, which may be an unevaluated value; nothing is forced while the node is built.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_h, final Object a_silver_core_location)
   {
    super(isUniqueInvocation, a_silver_core_location);
    
    this.child_h = c_h;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
    this(origin, false, c_h, a_silver_core_location);
  }
  
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0(final boolean isUniqueInvocation , final Object c_h, final Object a_silver_core_location)
   {
    this(null, isUniqueInvocation, c_h, a_silver_core_location);
  }
  
  /**
   * Defaults both; for example (c, loc) becomes (null, c, loc) and then (null, false, c, loc).
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0(final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }
  
  /**
   * Holds either the value passed in or, once getChild_h has run, the forced TypeQualifier_c.
   */
  private Object child_h;
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c getChild_h() {
    // demand forces the stored value; the cast throws ClassCastException if the result is not a
    // TypeQualifier_c.
    final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c) common.Util.demand(child_h);
    // Writing the result back means later calls return the cached node and do not demand it again.
    child_h = result;
    return result;
  }
  
  /**
   * Index 0 forces the child; any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_h();
      default: return null;
    }
  }
  
  /**
   * Returns child_h without forcing it, so the result is a thunk or a node depending on whether
   * getChild_h has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_h;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Reads the shared table, so the result is null if initialization has not run or the slot has no
   * equation.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the context's undecorated child 0 and this node's location; the
   * two-argument constructor gives it a null origin and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  
  public boolean hasForward() {
    
    // Because this is false, evalForward is not expected to run.
    return false;
  }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reaching this means a caller asked for a forward even though hasForward said there is none.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0 erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr( final int index ) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0";
  }

  public final common.TypeRep getType() {
    // The same type name that reify unifies against.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
  }
  
  /**
   * Installs six synthesized equations into the shared table; it must run before any instance is
   * evaluated.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // A lone qualifier contributes no pre-type specifiers, so the list is empty.
          return common.ConsCell.nil;
        }
      };
        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // A lone qualifier contributes no real type specifiers either.
          return common.ConsCell.nil;
        }
      };
        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Passes through the child's typeQualifiers, so the list is whatever the decorated
          // qualifier produces.
          return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c);
        }
      };
        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Also passes through the child's own mutateTypeSpecifiers result.
          return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c);
        }
      };
        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // No special specifiers come from a qualifier.
          return common.ConsCell.nil;
        }
      };
        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Each evaluation builds a new empty attribute list with a false flag.
          return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false);
        }
      };
    

  }
  // Start of Inner Class
  public static final class Prodleton extends common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0> {
    
    /**
     * Checks run in order: the type must unify, there must be exactly one child, and the
     * annotation names must match; only then are the child and annotation reified. For example,
     * two child ASTs raise a SilverError ending "expected 1 child(ren), but got 2.".
     */
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0 AST.");
      }
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] annotationExpectedNames = { "silver:core:location", };
      // Arrays.equals needs the same length, order and names; an empty names array fails with a
      // message that ends "but got none".
      if(!Arrays.equals(annotationNames, annotationExpectedNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0 expected " + common.Util.namesToString(annotationExpectedNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_h = null;
      
      Object a_silver_core_location;
      try {
			// A failure is rethrown with the production name, child name "h", child count 1 and
			// index 0, so the trace shows which child went wrong.
			c_h = common.Reflection.<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0", "h", 1, 0, e);
		}
		
      try {
		// Index 0 is safe only if annotationASTs is as long as annotationNames, which the earlier
		// line only asserts.
		a_silver_core_location = common.Reflection.<silver.core.NLocation>reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0", "silver:core:location", e);
	}
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0(c_h, a_silver_core_location);
    }
    
    /**
     * Reads children[0] and annos[0] without checks; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_h = children[counter];
      counter++;
      
      // The counter restarts at 0 because annotations are indexed separately from children.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0(c_h, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0";
    }
    
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text: one TypeQualifier_c child named h producing a SpecifierQualifierList_c.
      return " => top::SpecifierQualifierList_c ::= h::TypeQualifier_c ";
    }
    
    public int getChildCount() {
      // Matches childTypes and the one-child check in reify.
      return 1;
    }
    
    public int getAnnoCount() {
      // Matches the one name in annotationExpectedNames.
      return 1;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
    
  }
  // End of Inner Class
  static final public Prodleton prodleton = new Prodleton();
  
  /**
   * Every instance returns the same shared Prodleton.
   */
  public common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Creates nodes from argument arrays through the two-argument constructor, so the origin context
   * passed to invoke does not reach the node.
   */
  static final public class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c> {
    public Factory() { super(); }
    
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children index 0 is h and annotations index 0 is the location, in the same order as
      // constructDirect.
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0(children[0], annotations[0]);
    }
    
    public final common.AppTypeRep getType() {
      // Curried type that takes the TypeQualifier_c child, then the Location annotation named
      // "location", and yields a SpecifierQualifierList_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"));
    }
    
    public final String toString( ) {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0";
    }
  }
  /**
   * One shared factory instance for this production.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c> factory = new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_235_0.Factory();
}
