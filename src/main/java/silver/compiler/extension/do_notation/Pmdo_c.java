/*
 * Implements the mdo expression, an Expr made of an mdo keyword, two braces and a DoBody, carrying
 * a location annotation. Children are stored as given, possibly as unforced thunks, and the typed
 * getters force them on first use. The meaning of the node comes from forwarding: evalForward
 * builds a do_c expression whose body is the body child's mdoTransform result, with new keyword
 * and brace terminals at bogus locations. Attribute equations live in static tables shared by
 * every node; initProductionAttributeDefinitions fills them, and before it runs they hold no
 * equations. Prodleton and Factory build nodes from ASTs or from positional argument arrays.
 */
package silver.compiler.extension.do_notation;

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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

public final class Pmdo_c extends NExpr {
	/**
	 * Child slot indices, which do not follow the digits in their names: slot 0 is the mdo
	 * keyword, 1 the left brace, 2 the body and 3 the right brace, the same order getChild and
	 * reify use.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_body = 2;
	public static final int i__G_0 = 3;
	/**
	 * Nonterminal type name for each child slot; the terminal slots are null, so slot 2 is the
	 * only nonterminal child.
	 */
	public static final String[] childTypes = 
		{null,
		null,
		"silver:compiler:extension:do_notation:DoBody",
		null
		};
	/**
	 * Local attribute count taken from Init; it sets the size of every per-local table below, and
	 * a count of zero leaves them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_mdo_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables indexed by attribute key and shared by every instance; the getter overrides
	 * below read them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One row per child slot; the static block allocates only the body row, so rows 0, 1 and 3
	 * stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars =
		{-1,
		-1,
		-1,
		-1
		};
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];
	static {
		// Only the body child is a nonterminal that receives inherited attributes.
		childInheritedAttributes[i_body] = new Lazy[NDoBody.num_inh_attrs];
		}
	/**
	 * Each child field holds either a value or an unforced thunk until its typed getter replaces
	 * it with the forced value.
	 */
	private Object childMdoKwd;
	private Object childLCurly;
	private Object childBody;
	private Object childRCurly;
	public Pmdo_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object mdoKwd, final Object lCurly, final Object body, final Object rCurly, final Object location) {
		// The location goes to the NExpr superclass together with the uniqueness flag.
		super(isUniqueInvocation, location);
		this.childMdoKwd = mdoKwd;
		this.childLCurly = lCurly;
		this.childBody = body;
		this.childRCurly = rCurly;
	}
	public Pmdo_c(final NOriginInfo origin, final Object mdoKwd, final Object lCurly, final Object body, final Object rCurly, final Object location) {
		// Each shorter constructor fills in a default, isUniqueInvocation false or origin null,
		// and delegates down to the seven-argument form.
		this(origin, false, mdoKwd, lCurly, body, rCurly, location);
	}
	public Pmdo_c(final boolean isUniqueInvocation, final Object mdoKwd, final Object lCurly, final Object body, final Object rCurly, final Object location) {
		this(null, isUniqueInvocation, mdoKwd, lCurly, body, rCurly, location);
	}
	public Pmdo_c(final Object mdoKwd, final Object lCurly, final Object body, final Object rCurly, final Object location) {
		this(null, mdoKwd, lCurly, body, rCurly, location);
	}
	@SuppressWarnings("unchecked")
	public final TMDo_kwd getChild__G_3() {
		// Forces the keyword child and writes the result back, so later calls return the terminal
		// without demanding it again.
		final TMDo_kwd result = (TMDo_kwd)Util.demand(this.childMdoKwd);
		this.childMdoKwd = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t)Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final NDoBody getChild_body() {
		// Forcing the body yields its undecorated DoBody; decoration happens through the
		// DecoratedNode context.
		final NDoBody result = (NDoBody)Util.demand(this.childBody);
		this.childBody = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Maps a slot index to its typed getter, which forces the child; an index outside 0 to 3
		// falls through to null.
		switch(index) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_body();
			case 3: return getChild__G_0();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		// Same mapping, but returns the stored field as it is, which may still be an unforced
		// thunk.
		switch(index) {
			case 0: return this.childMdoKwd;
			case 1: return this.childLCurly;
			case 2: return this.childBody;
			case 3: return this.childRCurly;
		}
		return null;
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child here has a decoration site, so every index yields null.
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public Lazy getSynthesized(final int key) { return Pmdo_c.synthesizedAttributes[key]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return Pmdo_c.localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return Pmdo_c.childInheritedAttributes[key]; }
	/**
	 * One runtime type descriptor shared by all instances, used for reflection and reification.
	 */
	public static final RTTIManager.Prodleton<Pmdo_c> prodleton = new Prodleton(); 
	public static final class Prodleton extends RTTIManager.Prodleton<Pmdo_c> {
		/**
		 * Signature text: an Expr built from the 'mdo' keyword, two braces and a DoBody child
		 * named body.
		 */
		@Override
		public final String getTypeUnparse() { return "top::Expr ::= 'mdo' '{' body::DoBody '}' "; }
		@Override
		public String getName() { return "silver:compiler:extension:do_notation:mdo_c"; }
		@Override
		public int getChildCount() { return 4; }
		/**
		 * One annotation, the location.
		 */
		public int getAnnoCount() { return 1; }
		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override
		public final Pmdo_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays; the check below also requires exactly one name,
			// silver:core:location.
			assert annotationNames.length == annotationASTs.length;
			Object location = null;
			// Check the resultType unifies with what we expect.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:mdo_c AST."); }
			// Check that there are the right number of children.
			if(childASTs.length != 4) { throw new SilverError("Production silver:compiler:extension:do_notation:mdo_c expected 4 child(ren), but got " + childASTs.length + "."); }
			// Check that the right annotations are present
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same names in the same order, so an extra, missing or
			// reordered annotation fails here, before the loop below.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:do_notation:mdo_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			int iaLocation = 0;
			// Reify children
			Object childMdoKwd = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, the child name, the child count and the slot index, so the
				// trace shows which child failed.
				childMdoKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:MDo_kwd"), childASTs[0]);
			} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_3", 4, 0, e);}
			Object childLCurly = null;
			try {
				childLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_2", 4, 1, e);}
			Object childBody = null;
			try {
				childBody = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[2]);
			} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "body", 4, 2, e);}
			Object childRCurly = null;
			try {
				childRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "_G_0", 4, 3, e);}
			// Reify annotations
			int i;
			int iReify;
			// iReify indexes annotationASTs apart from i and advances only on a matching name;
			// after the equality check above, the loop matches exactly once, at index 0.
			for(i = 0, iReify=0; i < annotationNames.length; i++) {
				if (annotationNames[i].equals("silver:core:location")) {
					try {
						location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iReify]);
						iReify++;
					} catch (SilverException e) {throw new AnnotationReifyTraceException("silver:compiler:extension:do_notation:mdo_c", "silver:core:location", e);}
				}
			}
			// The five-argument constructor leaves origin null and isUniqueInvocation false.
			return new Pmdo_c(childMdoKwd, childLCurly, childBody, childRCurly, location);
		}
		public final Pmdo_c constructDirect(final Object[] children, final Object[] annos) {
			// Reads children by position in slot order 0 to 3, with no type checks.
			int counter = 0;
			final Object childMdoKwd = children[counter];
			counter += 1;
			final Object childLCurly = children[counter];
			counter += 1;
			final Object childBody = children[counter];
			counter += 1;
			final Object childRCurly = children[counter];
			counter += 1;
			// Reset so that annos is indexed from its own start, where entry 0 is the location.
			counter = 0;
			final Object location = annos[counter];
			counter += 1;
			return new Pmdo_c(childMdoKwd, childLCurly, childBody, childRCurly, location);
		}
		public String[] getOccursInh() { return Pmdo_c.occurs_inh; }
		public String[] getChildTypes() { return Pmdo_c.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pmdo_c.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pmdo_c> getProdleton() { return this.prodleton; }
	// NodeFactory instantiation
	public static final NodeFactory<NExpr> factory = new Factory(); 
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		/**
		 * Ignores originCtx and reads the four children and the location by position.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pmdo_c(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type: a function of four children plus the location annotation, applied in
			// turn to MDo_kwd, LCurly_t, DoBody, RCurly_t and Location, giving Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:do_notation:MDo_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:do_notation:mdo_c";
		}
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		 // Rebuilds the node with the context's undecorated form of the body child; the terminals
		 // and the location are reused as stored.
		 return new Pmdo_c(this.childMdoKwd, this.childLCurly, context.<NDoBody>childUndecoratedLazy(Pmdo_c.i_body), this.childRCurly, this.anno_silver_core_location);
	}
	@Override
	public boolean hasForward() { return true; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward is a non-unique do_c, and every argument is a thunk, so no part is built
		// until it is demanded.
		return new Pdo_c(false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// A fresh do terminal with a bogus location and this node as origin; the source
				// mdo token is not reused.
				return new TDo_kwd(new StringCatter("do"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Left brace built the same way.
				return new TLCurly_t(new StringCatter("{"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), context.childDecoratedSynthesizedLazy(Pmdo_c.i_body, Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody), new Thunk(new Thunk.Evaluable<Object>() {
			// The body argument just above is the body's mdoTransform synthesized attribute, not
			// the body itself; this right brace is freshly made like the others.
			@Override
			public final Object eval() {
				return new TRCurly_t(new StringCatter("}"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Recovers the location annotation from the term that was decorated, so the
				// forward keeps this expression's location.
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}
	public Lazy[] getForwardInheritedAttributes() { return Pmdo_c.forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(int key) { return Pmdo_c.localIsForward[key]; }
	@Override
	public Lazy getLocal(int key) { return Pmdo_c.localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(int key) { return Pmdo_c.localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return Pmdo_c.occurs_local[index]; }
	public final String getName() { return "silver:compiler:extension:do_notation:mdo_c"; }
	/**
	 * The equations installed here are Lazy objects shared by all nodes, each evaluated against
	 * its own node's DecoratedNode context.
	 */
	static void initProductionAttributeDefinitions() {
		Pmdo_c.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Joins mdo {, the body's unparse and }; a body that unparses to B gives mdo {B},
				// with no space inside either brace.
				return new StringCatter((new StringCatter("mdo {")), new StringCatter(((StringCatter)context.<NDoBody>childDecorated(i_body).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody)), (new StringCatter("}"))));
			}
		}; /* mdo {body}*/
		// body.frame: passed down from this expression
		childInheritedAttributes[i_body][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
		};
		// body.boundVarEnv: empty set
		childInheritedAttributes[i_body][Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// mempty of the String-ordered set monoid, an empty set, built anew on each
				// evaluation.
				return Util.uncheckedCast(((Isilver_core_Monoid_silver_util_treeset_Set_a0)new Isilver_core_Monoid_silver_util_treeset_Set_a0((new Isilver_core_Ord_String()))).getMember_mempty());
			}
		};
		// body.allBoundVars: the variables the body itself binds
		childInheritedAttributes[i_body][Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The body's own synthesized boundVars is handed back to it as inherited; this
				// terminates only as long as the body's boundVars equation does not itself demand
				// allBoundVars.
				return context.<NDoBody>childDecorated(i_body).synthesized(Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
			}
		};
		// body.recVars: empty set
		childInheritedAttributes[i_body][Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(((Isilver_core_Monoid_silver_util_treeset_Set_a0)new Isilver_core_Monoid_silver_util_treeset_Set_a0((new Isilver_core_Ord_String()))).getMember_mempty());
			}
		};
		// body.recRes: demanding it is an error
		childInheritedAttributes[i_body][Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Perror is only called when the Lazy is evaluated, so the error arises only if
				// the body demands recRes.
				return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("First binding cannot have unbound vars")));
			}
		};
	}
}
