/*
 * Represents a type specifier written as the closure keyword, '<', a ClosureTypeExpr_c and '>', as
 * a tree node with four children: three tokens and one nonterminal, te. Each child field may hold
 * a lazy value, which its getter forces on first access and then caches back into the field.
 * Attribute equations live in static tables indexed by attribute number, and
 * initProductionAttributeDefinitions fills them. realTypeSpecifiers becomes a one-element list
 * holding te's ast, preTypeSpecifiers becomes empty, and givenQualifiers is passed down to te
 * unchanged. The nested Prodleton rebuilds a node from reflected ASTs after checking them, and
 * Factory builds one from positional arrays; the production never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unchecked")
public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0
	extends
		edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c {
	
	/**
	 * Child positions follow source order: keyword 0, '<' 1, te 2, '>' 3. getChild, getChildLazy,
	 * childTypes and the rows of childInheritedAttributes are all indexed by these positions.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_te = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only position 2 names a nonterminal type, so only te can be decorated; the three token slots
	 * stay null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c",
		null
	};
	/**
	 * Sizes every per-local table below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0;
	public static final String[] occurs_local =  new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute numbers. Slots with no equation in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeSpecifier_c.num_syn_attrs];
	/**
	 * One row per child, four in all. The token rows are never allocated, so asking
	 * getChildInheritedAttributes for positions 0, 1 or 3 yields null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 at every position.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// only the te child is a nonterminal that receives inherited attributes
	static {
		// The row is sized by ClosureTypeExpr_c's inherited attribute count. It must exist before
		// initProductionAttributeDefinitions stores the givenQualifiers equation into it, and
		// class initialization guarantees that because the static block runs before any static
		// method.
		childInheritedAttributes[i_te] = new common.Lazy[NClosureTypeExpr_c.num_inh_attrs];
	}
	
	/**
	 * One shared instance serves runtime reflection; getProdleton returns it for every node.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0> prodleton = new Prodleton();
	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c> factory = new Factory();
	
	/*---- access children/annotations directly ----*/
	
	private Object closureToken;
	
	private Object lessThanToken;
	
	/**
	 * Holds either a thunk or the forced ClosureTypeExpr_c. evalUndecorate may put the context's
	 * undecorated lazy child here.
	 */
	private Object te;
	
	private Object greaterThanToken;
	
	
	/**
	 * The origin argument is accepted but not stored. The location is handed to the superclass
	 * together with the uniqueness flag.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0(
		NOriginInfo origin,
		boolean isUniqueInvocation,
		Object closureToken,
		
		Object lessThanToken,
		
		Object te,
		
		Object greaterThanToken	
		
		,
		Object location	
	) {
		super(isUniqueInvocation, location);
		this.closureToken = closureToken;
		this.lessThanToken = lessThanToken;
		this.te = te;
		this.greaterThanToken = greaterThanToken;
	}
	
	
	
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0(
		NOriginInfo origin,
		Object closureToken,
		
		Object lessThanToken,
		
		Object te,
		
		Object greaterThanToken	
		 ,
		Object location	
	) {
	
		// Defaults isUniqueInvocation to false.
		this(origin, false, closureToken, lessThanToken, te, greaterThanToken, location);
	}
	
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0(
		boolean isUniqueInvocation,
		Object closureToken,
		
		Object lessThanToken,
		
		Object te,
		
		Object greaterThanToken	
		 ,
		Object location	
	) {
	
		// Supplies a null origin.
		this(null, isUniqueInvocation, closureToken, lessThanToken, te, greaterThanToken, location);
	}
	
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0(
		Object closureToken,
		
		Object lessThanToken,
		
		Object te,
		
		Object greaterThanToken	
		 ,
		Object location	
	) {
	
	
		// Chains through the origin-taking constructor, so the node ends up with a null origin and
		// isUniqueInvocation false.
		this(null, closureToken, lessThanToken, te, greaterThanToken, location);
	}
	
	/*---- getters for children ----*/
	
	public final TClosure_t getChild__G_3() {
		// demand forces a pending value, and the result is written back into the field so later
		// calls skip evaluation. If the value is not a TClosure_t, the cast throws
		// ClassCastException.
		Object undecorated = common.Util.demand(this.closureToken);
		return (TClosure_t) (this.closureToken = (TClosure_t) undecorated);
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t getChild__G_2() {
		Object undecorated = common.Util.demand(this.lessThanToken);
		return (edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t) (this.lessThanToken = (edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t) undecorated);
	}
	
	public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureTypeExpr_c getChild_te() {
		Object undecorated = common.Util.demand(this.te);
		return (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureTypeExpr_c) (this.te = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.NClosureTypeExpr_c) undecorated);
	}
	
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t getChild__G_0() {
		Object undecorated = common.Util.demand(this.greaterThanToken);
		return (edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t) (this.greaterThanToken = (edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t) undecorated);
	}
	
	/*---- general access for iterators ----*/
	
	public Object getChild(final int index) {
		// Each getter forces its child, so asking for te may evaluate a thunk. An index outside 0
		// to 3 returns null rather than throwing.
		switch(index) {
			
			case i__G_3: return this.getChild__G_3();
			
			case i__G_2: return this.getChild__G_2();
			
			case i_te: return this.getChild_te();
			
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the caller may receive a thunk or an
		// already cached value.
		switch(index) {
			
			case i__G_3: return this.closureToken;
			
			case i__G_2: return this.lessThanToken;
			
			case i_te: return this.te;
			
			case i__G_0: return this.greaterThanToken;
			default: return null;
		}
	}
	
	public common.Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index returns null.
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		// Must agree with the length of childTypes, the count check in reify and getChildCount.
		return 4;
	}
	
	
	public common.Lazy getSynthesized(final int index) {
		// A null result means no equation is defined on this production. An index beyond
		// num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/*---- access to undecorated navigation ----*/
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps the token fields and the location as they are, but takes te from the context's
		// undecorated lazy child, since te is the only child that gets decorated. The new node has
		// a null origin and is not marked unique.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0(
			this.closureToken,
			this.lessThanToken,
			context.childUndecoratedLazy(i_te),
			this.greaterThanToken			, this.anno_silver_core_location		
		);
	}
	
	/*---- forwarding ----*/
	
	public boolean hasForward() {
		// Because this is false, evalForward below should never be reached; it throws if it is.
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0 erroneously claimed to forward");
	}
	
	/**
	 * Nothing in this class fills this array, so every entry is null.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Entries default to false, and nothing in this class sets them.
	 */
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	
	/*---- basics ----*/
	
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0";
	}
	
	public final common.TypeRep getType() {
		// Builds a new type representation on every call rather than sharing one.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}
	
	public final static class Prodleton  	extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0> {
		
		/**
		 * Checks the requested type, the child count and the annotation names first. It then
		 * reifies the four children in position order, then the location, and wraps any failure
		 * with the production name so the error can be traced.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0 reify(
			final NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			// Runs only when assertions are enabled. The explicit checks below do not compare
			// these two lengths.
			assert annotationNames.length == annotationASTs.length;
			
			Object closureToken;
			
			Object lessThanToken;
			
			Object te;
			
			Object greaterThanToken;
			
			Object location;
			
			// validate valid construction
			{
				int locationIndex = 0;
				
				final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
				
				// Fails when the caller asked for a type that does not unify with TypeSpecifier_c,
				// for example a different nonterminal.
				if (!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0 AST.");
				}
				
				// For example, a three-child AST is rejected here, before any child is reified.
				if (childASTs.length != 4) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0 expected 4 child(ren), but got " + childASTs.length + ".");
				}
				
				final String[] expectedAnnotationNames = {
					"silver:core:location"
				};
				// Arrays.equals requires exactly one name, namely silver:core:location. If the AST
				// has no annotations, the message reads "but got none".
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
			
			// reify children
			try {
				closureToken = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:Closure_t"), childASTs[0]);
			} catch(common.exceptions.SilverException ex) {
				// Records the production, the child name, the child count 4 and position 0, so a
				// nested failure reports exactly which child could not be reified.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "_G_3", 4, 0, ex);
			}
			
			try {
				lessThanToken = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[1]);
			} catch(common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "_G_2", 4, 1, ex);
			}
			
			try {
				te = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"), childASTs[2]);
			} catch(common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "te", 4, 2, ex);
			}
			
			try {
				greaterThanToken = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[3]);
			} catch(common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "_G_0", 4, 3, ex);
			}
			
			
			// reify annotations
			
			
			
			try {
				// Index 0 matches the single expected annotation name checked above.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "silver:core:location", ex);
			}
			
			{
				// Uses the constructor without origin, so the node gets a null origin and is not
				// unique.
				return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0(
					
					closureToken,
					
					lessThanToken,
					
					te,
					
					greaterThanToken				 ,
					location				
				);
			}
		}
		
		/**
		 * Reads the children sequentially with a running counter and performs no length check. An
		 * array shorter than four throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0 constructDirect(
			final Object[] children,
			final Object[] annos
		) {
			Object closureToken;
			
			Object lessThanToken;
			
			Object te;
			
			Object greaterThanToken;
			
			Object location;
			
			int counter = 0;
			
			closureToken = children[counter];
			counter++;
			
			
			lessThanToken = children[counter];
			counter++;
			
			
			te = children[counter];
			counter++;
			
			
			greaterThanToken = children[counter];
			counter++;
			
			
			// Reset because annotations are numbered in their own array starting from zero.
			counter = 0;
			
			location = annos[counter];
			
			{
				return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0(
					
					closureToken,
					
					lessThanToken,
					
					te,
					
					greaterThanToken				 ,
					location				
				);
			}
		}
		
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0";
		}
		
		public common.RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// A readable signature used when reporting this production's type.
			return " => top::TypeSpecifier_c ::= 'closure' '<' te::ClosureTypeExpr_c '>' ";
		}
		
		/**
		 * Kept equal to getNumberOfChildren.
		 */
		public int getChildCount() { return 4; }
		
		
		
		/**
		 * Counts only the location annotation.
		 */
		public int getAnnoCount() { return 1; }
		
		public java.lang.String[] getOccursInh() { return occurs_inh; }
		public java.lang.String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0.prodleton;
	}
	
	public final static class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c> {
		
		public Factory() { super(); }
		
		/**
		 * Ignores originCtx. It takes the children by position and uses annotations[0] as the
		 * location, so both arrays must follow the order of the production signature.
		 */
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c invoke(
			final OriginContext originCtx,
			final Object[] children,
			final Object[] annotations
		) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0(
				
				children[0],
				
				children[1],
				
				children[2],
				
				children[3]				
				,
				annotations[0]			);
		}
		
		public final common.AppTypeRep getType() {
			// Builds a curried function type from the inside out. The innermost part is a
			// four-argument function with the named parameter location. It is then applied in turn
			// to the four child types in position order, then to Location, with TypeSpecifier_c as
			// the outermost argument.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.FunctionTypeRep(
										4,
										new String[] { "location" }
									),
									new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:Closure_t")
								),
								new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")
							),
							new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c")
						),
						new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")
					),
					new common.BaseTypeRep("silver:core:Location")
				),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c")
			);
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_16_0";
		}
	}
	
	/*---- initialization ----*/
	static void initProductionAttributeDefinitions() {
		
		// Produces a one-element list whose head is te's ast, obtained through
		// childDecoratedSynthesizedLazy instead of being evaluated here. The closure type is
		// therefore the only real type specifier this node contributes.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_te , Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), common.ConsCell.nil);
			}
		};
		
		// An empty list: this production adds nothing to preTypeSpecifiers.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return common.ConsCell.nil;
			}
		};
		
		
		// Gives te the same givenQualifiers this node inherited, unchanged. Without this equation,
		// te would have no value for that attribute when decorated under this node.
		childInheritedAttributes[i_te][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return context.inherited(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c);
			}
		};
	}
	
	
	
}
