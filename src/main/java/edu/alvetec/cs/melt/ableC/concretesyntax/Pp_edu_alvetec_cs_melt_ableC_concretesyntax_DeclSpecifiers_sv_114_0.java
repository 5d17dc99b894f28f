/*
 * Represents one declaration-specifiers node made of a TypeQualifier_c child, a nested
 * DeclarationSpecifiers_c child and a location annotation. Children may be stored unevaluated and
 * are forced on first access through getChild_h and getChild_t, which keep the forced value.
 * Attribute equations live in static Lazy tables shared by every instance; their entries stay null
 * until initProductionAttributeDefinitions fills them. Most synthesized attributes pass through
 * the value of child t; typeQualifiers combines both children through qualifierCat, and
 * mutateTypeSpecifiers appends the two children's values. Prodleton rebuilds instances from
 * reflected ASTs after checking their shape, and Factory builds them from argument arrays; the
 * node never forwards.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PqualifierCat;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0 extends NDeclarationSpecifiers_c {


	
	/**
	 * Index of the TypeQualifier_c child; it is position 0 in childTypes, in
	 * childInheritedAttributes and in reify's childASTs, and the attribute equations use it to
	 * reach that child.
	 */
	public final static int i_h = 0;
  /**
   * Holds either the finished child or an unevaluated thunk; getChild_h overwrites it with the
   * forced value.
   */
  private Object child_h;
	
	
	/**
	 * Index of the nested DeclarationSpecifiers_c child, position 1 in every per-child array and
	 * in reify's childASTs.
	 */
	public final static int i_t = 1;
  private Object child_t;
	/**
	 * Entries follow child-index order, so entry i_h describes the child at index 0 and entry i_t
	 * the child at index 1.
	 */
	public final static String[] childTypes = new String[] { 
		"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c",
		"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c" };
	/**
	 * Sizes every per-local array below; each lookup by local key must stay below this count.
	 */
	public static final  int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0;
	public static final  String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, indexed by the Init constants; a slot
	 * with no equation stays null.
	 */
	public static final  Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child index; each inner array is created in the static block with its
	 * child nonterminal's inherited-attribute count.
	 */
	public static final  Lazy[][] childInheritedAttributes = new Lazy[2][]; 
	public static final  Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final  Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final  Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 	/**
 	 * Sized for the nonterminal's inherited attributes; nothing here assigns to it, because
 	 * hasForward returns false.
 	 */
 	public static final  Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final  boolean[] localIsForward = new boolean[num_local_attrs]; 
	static { 
		// Sizing each inner array from the child's own nonterminal lets that nonterminal's
		// inherited-attribute indices address it directly.
		childInheritedAttributes[i_h] = new Lazy[NTypeQualifier_c.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
	}
	public static final  int[] childInhContextTypeVars = { -1, -1 };
	public static final  int[] localInhContextTypeVars = new int[num_local_attrs];

 

  
	/**
	 * Stores both children exactly as passed, without forcing them, so they can stay lazy until
	 * requested; the uniqueness flag and the location go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
      
    this.child_h = c_h;
      
    this.child_t = c_t;
  }

	
	/**
	 * Convenience overload that passes false for the uniqueness flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(origin, false,  c_h, c_t, a_silver_core_location);
	}
	
	/**
	 * Convenience overload that passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0(final boolean isUniqueInvocation,final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
	}
	
	/**
	 * The cast selects the NOriginInfo overload, which then passes false for uniqueness.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this((NOriginInfo)null, c_h, c_t, a_silver_core_location);
	}
	
  /**
   * Util.demand forces a thunk, and storing the result back means later calls skip evaluation; the
   * cast throws ClassCastException if the value is not an NTypeQualifier_c.
   */
  public final NTypeQualifier_c getChild_h() {
    NTypeQualifier_c result = (NTypeQualifier_c)Util.demand(child_h);
    child_h = result;
    return result;
  }
	
	
  /**
   * Forces and caches child t in the same way; the stored object is then a real
   * NDeclarationSpecifiers_c.
   */
  public final NDeclarationSpecifiers_c getChild_t() {
    NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(child_t);
    child_t = result;
    return result;
  }
	

  /**
   * Forces the selected child; any index other than i_h or i_t yields null rather than an
   * exception.
   */
  @Override
  public Object getChild(int index) {
      switch (index) {
				
        case i_h:
          return getChild_h();
				
				
        case i_t:
          return getChild_t();
				
	      default: return null;
      }
  } 
  
  /**
   * Returns the stored child without forcing it, so the caller may receive a thunk.
   */
  @Override
  public Object getChildLazy(int index) {
      switch (index) {
				
        case i_h:
          return child_h;
				
				
        case i_t:
          return child_t;
				
	      default: return null;
      }
  } 

	/**
	 * No child has a declaration-site equation, so every index yields null.
	 */
	@Override
  public Lazy getChildDecSite(int index) {
	  switch (index) {
		  default: return null;
	  }
  }
	
	@Override
  public final int getNumberOfChildren() {
	  return 2;
  }
	
  /**
   * Returns the shared equation for the attribute index, or null when
   * initProductionAttributeDefinitions gave it none.
   */
  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  
	@Override
  public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Builds a fresh node from the undecorated forms of both children, taken lazily from the
   * decorated context, and reuses this node's location; the new node gets no origin.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
	  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t), this.anno_silver_core_location);
	}

	/**
	 * Returning false makes evalForward unreachable in normal use.
	 */
	@Override
	public boolean hasForward() { return false; }
	
	/**
	 * Reached only if a caller ignores hasForward, so it reports an internal error instead of
	 * producing a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0 erroneously claimed to forward");
	}
	
	@Override
  public Lazy[] getForwardInheritedAttributes() {
	  return forwardInheritedAttributes;
  }
	
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	@Override
  public Lazy getLocal(int key) {
	  return localAttributes[key];
  }
	
	@Override
  public Lazy getLocalDecSite(int key) {
	  return localDecSites[key];
  }

	@Override
  public final int getNumberOfLocalAttrs() {
	  return num_local_attrs;
  }
	
  @Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
  @Override
	public String getName() {
	  return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0";
  }
	
	/**
	 * Allocates a new BaseTypeRep on every call, naming the nonterminal that this production
	 * builds.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
	}
	
	/**
	 * A single shared instance gives the runtime type information and reflection services access
	 * to this production.
	 */
	public static final  RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0> {
		public Prodleton() {}

		/**
		 * Rebuilds a node from an AST. It checks the result type, the child count and the
		 * annotation names before reifying anything, then reifies both children and the location.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0 reify(final NAST origAST,
			final ConsCell rules, 
			final TypeRep resultType,
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			int ia_silver_core_location = 0;
			if (true) { // fake block to create scope
				TypeRep givenType  = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
				// Fails fast with a SilverError when the requested result type cannot unify with
				// DeclarationSpecifiers_c.
				if(!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+ " production "+"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0"+" AST.");
				}
			} 
			
			// decorable children
			if(childASTs.length != 2)
				throw new SilverError("Production "+"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0"+" expected 2 child(ren), but got "+childASTs.length+".");
			// Arrays.equals demands exactly this one name: a missing, extra or differently named
			// annotation all fail.
			String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production "+"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0"+" expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			Object c_h = null;
			Object c_t = null;
			// Child 0 must reify as TypeQualifier_c; a failure is rethrown with the child name h,
			// a child count of 2 and index 0, so the trace shows which child broke.
			try {
				c_h = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"), childASTs[0]);
			} catch (SilverException _exc)  {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0", "h", 2, 0, _exc); 
			}
			
			// Child 1 is reified as DeclarationSpecifiers_c, and a failure reports index 1 under
			// the name t.
			try {
				c_t = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[1]);
			} catch (SilverException _exc)  {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0", "t", 2, 1, _exc); 
			}
  			
			Object a_silver_core_location;
			// Index 0 is the only annotation slot the name check allows; a reification failure is
			// wrapped together with the annotation's name.
			try {
				a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); 
			} catch (SilverException e) {
		    throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0", "silver:core:location", e);
			}

			// construct production
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0(c_h, c_t, a_silver_core_location);
		}
		
		/**
		 * Takes children positionally, 0 then 1, and annotations from index 0; no lengths are
		 * checked, so arrays that are too short throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;

			Object c_h = children[counter];
			counter++;;
			Object c_t = children[counter];
			counter++;;

			// Annotations have their own zero-based array, so the counter restarts.
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0(c_h, c_t, a_silver_core_location);
		}
		
		@Override 
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0"; }
		
		/**
		 * Links this production to the shared descriptor of the nonterminal it builds.
		 */
		@Override
		public common.RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {
			return NDeclarationSpecifiers_c.nonterminalton;
		}
	
				//Children: edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c, edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c
		@Override
		public String getTypeUnparse() {
			// Describes the production's signature: the result named top, built from h and t.
			return " => top::DeclarationSpecifiers_c ::= h::TypeQualifier_c t::DeclarationSpecifiers_c ";
		}

		
		/**
		 * Must agree with childTypes and with the two-child check in reify.
		 */
		@Override
		public int getChildCount() { return 2; }
		/**
		 * Must agree with the single expected name in reify.
		 */
		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0> getProdleton() { return prodleton; }
	
	
	/**
	 * Shared factory that lets this production be invoked as a function value.
	 */
	public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
		public Factory() {}

		/**
		 * Maps positional arguments directly: children[0] becomes h, children[1] becomes t and
		 * annotations[0] becomes the location.
		 */
		@Override
		public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0(children[0], children[1], annotations[0]);
		}

		/**
		 * Each AppTypeRep applies one more argument type to the function type. The result lists
		 * the two child types, then Location for the named location parameter, and last the
		 * DeclarationSpecifiers_c result.
		 */
		@Override
		public final AppTypeRep getType() {
				return new 
					AppTypeRep(new 
						AppTypeRep(new 
							AppTypeRep(new 
								AppTypeRep(new 
									FunctionTypeRep(
										2,
										new String[] {"location"} ),
									new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")),
							new BaseTypeRep("silver:core:Location")),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
		}
			
		@Override 
			public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_114_0"; }
		}
	
	/**
	 * Puts the equations into the shared synthesized table; until this runs, getSynthesized
	 * returns null for every attribute.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		
		
		
		
				// isTypedef is read from child t. Child h adds nothing, so the node reports
				// exactly what the nested specifiers report.
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}};
							
		
		
		
		
				// storageClass comes from child t alone.
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}};
							
		
		
		
		
				// preTypeSpecifiers comes from child t alone; the qualifier in h is not a type
				// specifier here.
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}};
							
		
		
		
		
				// realTypeSpecifiers also passes through from child t, so h adds nothing.
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}};
							
		
		
		
		
				// This is one of the two equations that read child h. Both children's
				// typeQualifiers are passed as lazy values to qualifierCat, h first, with an
				// origin context naming this node, so neither child is evaluated until
				// qualifierCat demands it.
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return 
							PqualifierCat.invoke(new OriginContext(context.getNode(), null),
							context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c),
							context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
				}};
							
		
		
		
		
				// specialSpecifiers passes through from child t alone.
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}};
							
		
		
		
		
				// Builds a Semigroup dictionary from the List Alt instance and invokes its append
				// on the two children's lazy mutateTypeSpecifiers values. h's value is the left
				// operand and t's the right.
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return 
							((NodeFactory)Util.uncheckedCast((((Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1(
							  new Isilver_core_Alt_List()))).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] {
									context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c),
									context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
								}, null);
				}};
							
		
		
		
		
				// attributes passes through from child t alone; h contributes none.
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
				}};
							
		
		
		
		
		
	}
	
	
	
	
	
	
}
