/*
 * Defines one tree node kind for the Constant_c nonterminal: it wraps a single
 * FloatConstantFloat_t terminal child and carries a silver:core:location annotation. Its only
 * attribute rule here, the ast synthesized attribute, lazily builds a realConstant around a
 * floatConstant that holds the child's lexeme, a float suffix and the node's location. Attribute
 * tables are static arrays shared by every instance and filled once by
 * initProductionAttributeDefinitions. Nodes are made by the constructors directly, by the Factory
 * from argument arrays, or by the Prodleton, which rebuilds a node from an AST value.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0 extends NConstant_c {
  /**
   * Index of the single child c, matching the slot used by getChild and getChildLazy.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = new String[]{null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0.num_local_attrs];
  /**
   * Static, so every instance of this production reads the same rule tables; a slot left unset by
   * initProductionAttributeDefinitions stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0.num_local_attrs]; // java booleans default to false.
  /**
   * One entry per child; child 0 gets -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0.num_local_attrs];


  /**
   * Holds either an unevaluated value or, after getChild_c runs once, the demanded terminal
   * itself.
   */
  private Object child;

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child = child;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
    this(origin, false, child, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, child, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0(final Object child, final Object a_silver_core_location) {
    this(null, child, a_silver_core_location);
  }

  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls skip
   * evaluation; a child that is not a FloatConstantFloat_t fails here with a ClassCastException.
   */
  public final TFloatConstantFloat_t getChild_c() {
    final TFloatConstantFloat_t result = (TFloatConstantFloat_t)Util.demand(child);
    child = result;
    return result;
  }

  /**
   * Returns the forced child for index 0; any other index gives null instead of throwing.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_c();
    default: return null;
    }
  }
  /**
   * Unlike getChild, hands back the child exactly as stored, possibly still unevaluated.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child;
    default: return null;
    }
  }
  
  /**
   * This production declares no child decoration sites, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * These lookups index the shared static tables directly; a key outside their length throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy       getSynthesized(final int index)          { return synthesizedAttributes[index];          }
  public Lazy[]     getLocalInheritedAttributes(final int key)    { return localInheritedAttributes[key];    }
  public Lazy[]     getChildInheritedAttributes(final int key)    { return childInheritedAttributes[key];    }
  /**
   * The node keeps no decorated state of its own, so undecorating returns it unchanged.
   */
  public Node  evalUndecorate(final DecoratedNode context) { return this; }
  // claimed forwarding?
  public boolean hasForward() {
    // Since this is false, evalForward is never expected to be reached; if it is, it throws.
    return false;
  }
  // forward
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0 erroneously claimed to forward");
  }
  // inh attrs on forward
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  // is an attr forward?
  public boolean getLocalIsForward(final int key)               { return localIsForward[key];               }
  // local attrs
  public Lazy   getLocal(final int key)                 { return localAttributes[key];                 }
  public Lazy   getLocalDecSite(final int key)                 { return localDecSites[key];                 }
  /**
   * Both local-attribute lookups use num_local_attrs from Init, so occurs_local must have that
   * many names.
   */
  @Override public final int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0.num_local_attrs;  }
  @Override public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0.occurs_local[index]; }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0"; }


  /**
   * A fresh BaseTypeRep is built on each call; callers compare by type, not by identity.
   */
  @Override public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  /**
   * Must run before any ast is demanded on these nodes, since the synthesizedAttributes slot
   * starts out null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() 

		{public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Builds the result as nested thunks: the outer realConstant gets a thunk for the
		// floatConstant, which in turn gets a thunk for the suffix, so inner nodes are built only
		// when demanded. Each node is given a construction origin pointing back at this node.
		return new PrealConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		  false, new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		// Reads the lexeme straight off the child as stored, without decorating it.
		return new PfloatConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		  false, ((TFloatConstantFloat_t)context.childAsIs(0)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return new PfloatFloatSuffix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		  false);
		}
		}
		), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
		}
		}
		), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
		}
		}

		;
  }

  /**
   * Single shared instance used for reflective construction and runtime type information about
   * this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0>
	    {
	      /**
	       * Checks run in a fixed order: result type, child count, annotation names, then the
	       * child is reified, then the annotation. The first failure stops with a SilverError or a
	       * trace exception naming this production.
	       */
	      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
	      {
	        // Only enforced when Java assertions are enabled.
	        assert annotationNames.length == annotationASTs.length;
	    
	        // Check that resultType unifies with this type of this production.
	        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	        // Unification lets a caller ask for a type variable as well as exactly Constant_c; any
	        // other concrete type is rejected.
	        if (!TypeRep.unify(resultType, givenType))
	        {
	          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0 AST.");
	        }
	    
	        // Check that there isn't too many (or maybe) not enough, children.
	        if (childASTs.length != 1)
	        {
	          // Exactly one child AST is accepted; for example, 0 or 2 children end here.
	          throw new SilverError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0 expected 1 child(ren), but got " + childASTs.length + ".");
	        }
    
	        final String[] expectedAnnotationNames = {"silver:core:location"};
	        // Arrays.equals needs the same names in the same order and length, so no annotations,
	        // or an extra one, is rejected.
	        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
	        {
	          throw new SilverError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	        }

	        
	        
	        
	        Object child = null;
	        
	        
	        
	        
	        
	        
	        try {
	          // The child must reify to a FloatConstantFloat_t; a failure is rethrown with the
	          // production and the child name c attached for tracing.
	          child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t"), childASTs[0]);
	        } catch (SilverException e) {
	          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0", "c", 1, 0, e);
	        }
	        
	        
	        

	        Object a_silver_core_location;
	        try {
	        	// Index 0 exists because the name check above allows exactly one annotation, and
	        	// the assert expects annotationASTs to match annotationNames in length.
	        	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	        } catch (common.exceptions.SilverException e) {
	        	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0", "silver:core:location", e);
	        }
	        // The origin records the source AST and rule list and marks the node as coming from
	        // reification.
	        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
	      }
	      
	      	        
	        /**
	         * Takes children[0] and annos[0] without checking lengths, so empty arrays throw
	         * ArrayIndexOutOfBoundsException.
	         */
	        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0 constructDirect(Object[] children, Object[] annos)
	        {
            int counter = 0;
	          Object child = children[counter++];
	            
	          counter = 0;
	          return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0(child, annos[0]);
	        }
	          
	      
	            public String getName()
	            {
	              return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0";
	            }
	            public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton()
	            {
	              return NConstant_c.nonterminalton;
	            }
	            public String getTypeUnparse() 
	            {
	              // Human-readable signature: one child c of type FloatConstantFloat_t producing a
	              // Constant_c.
	              return " => top::Constant_c ::= c::FloatConstantFloat_t ";
	            }
	            /**
	             * Both counts must agree with childTypes and with the single location annotation
	             * that reify expects.
	             */
	            public int getChildCount() { return 1;}
	            public int getAnnoCount() { return 1;}
	            public String[] getOccursInh() { return occurs_inh; }
                public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	    }
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0> getProdleton() { return prodleton; }
  /**
   * Shared factory that builds nodes from argument arrays, taking the origin from the caller's
   * OriginContext.
   */
  public static final NodeFactory<NConstant_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0] as c and annotations[0] as the location; the arrays are assumed to have
      // these slots.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    @Override public final AppTypeRep getType() {
      // Describes the constructor as a function type that takes a FloatConstantFloat_t child and a
      // Location value for the annotation named location, and returns a Constant_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_623_0"; }

  }
}
