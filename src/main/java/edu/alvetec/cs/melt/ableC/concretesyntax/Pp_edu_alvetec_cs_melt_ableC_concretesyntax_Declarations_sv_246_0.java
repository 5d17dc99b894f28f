/*
 * Defines an Expr_c node with three children (a TypeNames_NEVER_t terminal, a TypeNames_c node and
 * a Semi_t terminal) and one location annotation. Children are stored as possibly deferred
 * objects, and the getChild accessors force them on first use and cache the result. The only
 * synthesized attribute set here, ast, yields an error expression saying the TypeNames_c
 * placeholder should not appear in the tree, located where the decorated term is. Prodleton
 * rebuilds nodes from reflected AST values after checking their type, child count and annotation
 * names, and Factory builds them from argument arrays.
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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.Perr;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0 extends NExpr_c {

	// Production info
	public static final int i__G_2 = 0;
	/**
	 * Child positions in getChild order are _G_2 at 0, _G_1 at 1 and _G_0 at 2, so the suffixes
	 * count down as the positions count up.
	 */
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only index 1 names a nonterminal type; the two terminal positions hold null.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c", null};
	/**
	 * The count comes from Init and sizes the local-attribute name table and every per-local array
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0;
	public static final String[] occurs_local = new String[edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0.num_local_attrs];
	/**
	 * These tables are static, so every instance shares one set of attribute definitions, indexed
	 * by attribute number.
	 */
	public static final Lazy[] synthesizedAttributes        = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only row 1 is allocated below, so rows 0 and 2 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes   = new Lazy[3][];
	public static final Lazy[] localAttributes              = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites                = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes   = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward            = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Child Initialization
	static {
		// Only child 1 is a nonterminal, so only it gets an inherited-attribute array, sized by
		// TypeNames_c's inherited-attribute count.
		childInheritedAttributes[1]    = new Lazy[NTypeNames_c.num_inh_attrs];
	}
	
	// Children
	private Object childNever;
	/**
	 * Held as Object so a child can be either a deferred value or the value it has already been
	 * forced to.
	 */
	private Object childTypeNames;
	private Object childSemi;
	
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childNever, final Object childTypeNames, final Object childSemi, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.childNever = childNever;
		this.childTypeNames = childTypeNames;
		this.childSemi = childSemi;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0(final NOriginInfo origin, final Object childNever, final Object childTypeNames, final Object childSemi, final Object anno_silver_core_location) {
		this(origin, false, childNever, childTypeNames, childSemi, anno_silver_core_location);
	}
	
	/**
	 * Passes a null origin through to the main constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0(final boolean isUniqueInvocation, final Object childNever, final Object childTypeNames, final Object childSemi, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, childNever, childTypeNames, childSemi, anno_silver_core_location);
	}
	
	/**
	 * Applies both defaults: null origin and isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0(final Object childNever, final Object childTypeNames, final Object childSemi, final Object anno_silver_core_location) {
		this(null, childNever, childTypeNames, childSemi, anno_silver_core_location);
	}

	public final TTypeNames_NEVER_t getChild__G_2() {
		// Util.demand forces the stored child; writing the result back means later calls skip that
		// evaluation.
		final TTypeNames_NEVER_t result = (TTypeNames_NEVER_t) Util.demand(childNever); childNever = result; return result;
	}

	public final NTypeNames_c getChild__G_1() {
		final NTypeNames_c result = (NTypeNames_c) Util.demand(childTypeNames); childTypeNames = result; return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(childSemi); childSemi = result; return result;
	}

	
	@Override
	public Object getChild(final int i) {
		// Indexes 0 to 2 map to the three children in declaration order; any other index returns
		// null rather than throwing.
		switch(i) {
			case 0: return getChild__G_2();
			case 1: return getChild__G_1();
			case 2: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored value without forcing it, so an undemanded child comes back as the
		// object given to the constructor.
		switch(i) {
			case 0: return childNever;
			case 1: return childTypeNames;
			case 2: return childSemi;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a declaration site, so every index gives null.
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		// No bounds check is made, and the slot is null for any attribute this production does not
		// define.
		return synthesizedAttributes[i];
	}

	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int cn) {
		return localInheritedAttributes[cn];
	}

	
	@Override
	public Lazy[] getChildInheritedAttributes(final int cn) {
		return childInheritedAttributes[cn];
	}
	

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node that reuses the stored terminals and location, while child 1 is
		// taken from the decorated context rather than from the stored field.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0(childNever, context.childUndecoratedLazy(1), childSemi, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() { return false; }
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0 erroneously claimed to forward");
	}	

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	
	@Override
	public Lazy getLocal(final int att) {
		return localAttributes[att];
	}
	
	@Override
	public Lazy getLocalDecSite(final int att) {
		return localDecSites[att];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}
	
	/**
	 * Fills the shared synthesized-attribute table; until this runs, the ast slot is null for
	 * every instance.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Define synthesized attributes for this production.

        synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
        	  OriginContext originCtx = context.originCtx;
            // The result is a PerrorExpr holding a one-element error list followed by a deferred
            // location for the expression itself.
            return new PerrorExpr(false,
  		  (new ConsCell(/* head */new Perr(
              new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,/* location */
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The thunk is evaluated only on demand; it looks up the term that was decorated
                  // and reads its location annotation.
                  return  ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.
                      invoke(new OriginContext(context.getNode(),null), context)))
                      .getAnno_silver_core_location();
                }
              }),/* message */
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Joins the two strings with the String semigroup's append, giving "Internal
                  // Error. Placeholder for TypeNames_c should not appear in the tree."; the
                  // trailing space in the first string separates the sentences.
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append()
                      .invoke(new OriginContext(context.getNode(),null),new Object[] { new StringCatter("Internal Error. "), new StringCatter("Placeholder for TypeNames_c should not appear in the tree.") },null);
                }
              })), ConsCell.nil)),/* location */
  		  new Thunk(new Thunk.Evaluable<Object>() {
  			  public final Object eval() {
  				  // Computes the same location again, so the error and the wrapping expression
  				  // report the same place.
  				  return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.
                          invoke(new OriginContext(context.getNode(),null), context)))
                          .getAnno_silver_core_location();
  			  }
  		  }));

          }
        };
        
	}
	
	/**
	 * Checks and rebuilds nodes of this production from reflected AST values, and exposes the
	 * production's metadata.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0> {
	
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
													 final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert runs only when assertions are enabled, so the arrays below are indexed
			// on the assumption that the lengths match.
			assert(annotationNames.length == annotationASTs.length);
		
			final int annotation_silver_core_location = 0;
			
			TypeRep initt = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// Throws unless the requested result type can be unified with Expr_c, so asking this
			// production for any other nonterminal fails here.
			if(!TypeRep.unify(resultType, initt))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + initt.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0 AST.");
			
			// Exactly three child ASTs are required; two or four, for example, throw before any
			// child is reified.
			if(childASTs.length != 3) 
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0 expected 3 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = {"silver:core:location", };
			// The names must match the one-element array exactly; an empty array fails with a
			// message saying "none" was found.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");

			Object _G_2 = null;
			try {
				// Each child is reified to its expected type; a failure is rethrown with the
				// production name, child name, child count 3 and the child's index.
				_G_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[0]);
			} catch(final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0", "_G_2", 3, 0, e);
			}
			
			
			
			Object _G_1 = null;
			try {
				_G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[1]);
			} catch(final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0", "_G_1", 3, 1, e);
			}
			
			
			
			
			Object _G_0 = null;
			try {
				_G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]);
			} catch(final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0", "_G_0", 3, 2, e);
			}
			
			
			Object silver_core_location = null;
			try {
				// The location annotation is read from index 0, matching its position in
				// expectedAnnotationNames.
				silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annotation_silver_core_location]);
			} catch(final SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0", "silver:core:location", e);
			}
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0(_G_2, _G_1, _G_0, silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0 constructDirect(Object[] _ch, Object[] _anno) {
			// Children are read by position with no length check, so an array shorter than three
			// throws; _i is reset to 0 before the annotations are read.
			int _i = 0;
			final Object _G_2 = _ch[_i++];
			
			final Object _G_1 = _ch[_i++];
			
			final Object _G_0 = _ch[_i++];
			
			_i = 0;
			final Object silver_core_location = _anno[_i++];
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0(_G_2, _G_1, _G_0, silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
			return NExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c ';' ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			// Matches the single location annotation that reify and constructDirect read.
			return 1;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Returns the shared static table itself, so a change made through it affects every
			// instance.
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0.childInheritedAttributes;
		}
	}
	
	@Override
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0> getProdleton() { return prodleton; }
	/**
	 * One Prodleton instance is shared by all nodes and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0> prodleton = new Prodleton();

	public static final NodeFactory<NExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr_c> {
		public final NExpr_c invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			// The origin context is not passed on; children and the annotation are taken by
			// position, so the arrays must have at least three and one entries.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a curried function of three children plus a named location argument,
			// applied in order to TypeNames_NEVER_t, TypeNames_c, Semi_t and Location, with result
			// Expr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")),new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_246_0";
		}
	}
}
