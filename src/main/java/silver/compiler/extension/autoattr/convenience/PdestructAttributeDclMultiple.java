/*
 * Defines the syntax-tree production for a `destruct attribute a occurs on q1, q2, ...;`
 * declaration, whose children are five keyword/punctuation terminals plus a `Name` and a `QNames`
 * list. It has no behaviour of its own beyond pretty-printing. Instead it forwards to an append of
 * two declarations: a plain destruct-attribute declaration for `a`, and the occurs-on declarations
 * that `PmakeOccursDclsHelp` builds from the names in `qs`. Children are held as possibly
 * unevaluated values and forced on first access. The static attribute tables are shared by every
 * instance and are filled by `initProductionAttributeDefinitions`.
 */
package silver.compiler.extension.autoattr.convenience;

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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PdestructAttributeDcl;
import silver.compiler.extension.autoattr.TDestruct_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PdestructAttributeDclMultiple extends NAGDcl {
	/**
	 * Child positions follow the grammar order: destruct, attribute, a, occurs, on, qs, semi.
	 * `getChild`, `getChildLazy` and the decorated-node accessors all index children by these
	 * constants.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_a = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_qs = 5;
	public static final int i__G_0 = 6;
	/**
	 * Only the two nonterminal children, `a` (index 2) and `qs` (index 5), carry a type name.
	 * Terminal positions are null because terminals receive no inherited attributes.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Seven slots, one per child. Only indices 2 and 5 get arrays in the static block, sized by
	 * the inherited-attribute counts of `Name` and `QNames`; the terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	static {
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NQNames.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by this nonterminal's inherited-attribute count and shared by all instances. No
	 * entries are assigned anywhere in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller supplied, which may be a thunk. The matching
	 * `getChild_*` method replaces it with the forced value.
	 */
	private Object child_destruct;
	private Object child_attribute;
	private Object child_a;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;
	/**
	 * The full constructor. The shorter overloads below chain into it, defaulting `origin` to null
	 * and `isUniqueInvocation` to false.
	 */
	public PdestructAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_destruct, Object c_attribute, Object c_a, Object c_occurs, Object c_on, Object c_qs, Object c_semi, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_destruct = c_destruct;
		this.child_attribute = c_attribute;
		this.child_a = c_a;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_qs = c_qs;
		this.child_semi = c_semi;
	}
	public PdestructAttributeDclMultiple(final NOriginInfo origin, Object c_destruct, Object c_attribute, Object c_a, Object c_occurs, Object c_on, Object c_qs, Object c_semi, final Object a_silver_core_location) {
		this(origin, false, c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, a_silver_core_location);
	}
	public PdestructAttributeDclMultiple(final boolean isUniqueInvocation, Object c_destruct, Object c_attribute, Object c_a, Object c_occurs, Object c_on, Object c_qs, Object c_semi, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, a_silver_core_location);
	}
	public PdestructAttributeDclMultiple(Object c_destruct, Object c_attribute, Object c_a, Object c_occurs, Object c_on, Object c_qs, Object c_semi, final Object a_silver_core_location) {
		this(null, c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, a_silver_core_location);
	}
	@Override
	public common.RTTIManager.Prodleton<PdestructAttributeDclMultiple> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PdestructAttributeDclMultiple> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructAttributeDclMultiple> {
		public Prodleton() {
		}
		@Override
		public PdestructAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			common.TypeRep givenType;
			givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple AST.");
			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple expected 7 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { "silver:core:location" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_destruct = null;
			Object c_attribute = null;
			Object c_a = null;
			Object c_occurs = null;
			Object c_on = null;
			Object c_qs = null;
			Object c_semi = null;
			Object a_silver_core_location;
			try {
				c_destruct = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd"), childASTs[0]);
				} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_6", 7, 0, e);
			}
			try {
				c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
				} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_5", 7, 1, e);
			}
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
				} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "a", 7, 2, e);
			}
			try {
				c_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
				} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_3", 7, 3, e);
			}
			try {
				c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
				} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_2", 7, 4, e);
			}
			try {
				c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[5]);
				} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "qs", 7, 5, e);
			}
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
				} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "_G_0", 7, 6, e);
			}
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple", "silver:core:location", e);
			}
			// Annotation index 0 is the location, guaranteed by the earlier `Arrays.equals` check
			// against the one-element expected list.
			return new PdestructAttributeDclMultiple(c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, a_silver_core_location);
		}
		@Override
		public PdestructAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_destruct = children[counter];
			++counter;
			final Object c_attribute = children[counter];
			++counter;
			final Object c_a = children[counter];
			++counter;
			final Object c_occurs = children[counter];
			++counter;
			final Object c_on = children[counter];
			++counter;
			final Object c_qs = children[counter];
			++counter;
			final Object c_semi = children[counter];
			++counter;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			++counter;
			return new PdestructAttributeDclMultiple(c_destruct, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, a_silver_core_location);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
		}
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Human-readable signature of the production; the quoted tokens are the terminal
			// children.
			return "top::AGDcl ::= 'destruct' 'attribute' a::Name 'occurs' 'on' qs::QNames ';' ";
		}
		@Override
		public int getChildCount() {
			return 7;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdestructAttributeDclMultiple(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the production's curried type. A seven-argument function type with one named
			// `location` parameter is applied, innermost first, to the seven child types, then
			// `Location`, then the result type `AGDcl`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
		}
	}
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public final TDestruct_kwd getChild__G_6() {
		// `Util.demand` evaluates the child if it is still a thunk. Storing the result back means
		// later calls skip re-evaluation; the same pattern repeats in each getter below.
		final TDestruct_kwd result = (TDestruct_kwd)(Util.demand(this.child_destruct));
		this.child_destruct = result;
		return result;
	}
	public final TAttribute_kwd getChild__G_5() {
		final TAttribute_kwd result = (TAttribute_kwd)(Util.demand(this.child_attribute));
		this.child_attribute = result;
		return result;
	}
	public final NName getChild_a() {
		final NName result = (NName)(Util.demand(this.child_a));
		this.child_a = result;
		return result;
	}
	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd)(Util.demand(this.child_occurs));
		this.child_occurs = result;
		return result;
	}
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd)(Util.demand(this.child_on));
		this.child_on = result;
		return result;
	}
	public final NQNames getChild_qs() {
		final NQNames result = (NQNames)(Util.demand(this.child_qs));
		this.child_qs = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)(Util.demand(this.child_semi));
		this.child_semi = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_6:
			return this.getChild__G_6();
		case i__G_5:
			return this.getChild__G_5();
		case i_a:
			return this.getChild_a();
		case i__G_3:
			return this.getChild__G_3();
		case i__G_2:
			return this.getChild__G_2();
		case i_qs:
			return this.getChild_qs();
		case i__G_0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_6:
			return this.child_destruct;
		case i__G_5:
			return this.child_attribute;
		case i_a:
			return this.child_a;
		case i__G_3:
			return this.child_occurs;
		case i__G_2:
			return this.child_on;
		case i_qs:
			return this.child_qs;
		case i__G_0:
			return this.child_semi;
		default:
			return null;
		}
	}
	/**
	 * No child of this production has a separate decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy. Terminals are reused as stored, while `a` and `qs` are taken
	 * back out of the decorated context so that any changes made during decoration are reflected.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdestructAttributeDclMultiple(this.child_destruct, this.child_attribute, context.childUndecoratedLazy(i_a), this.child_occurs, this.child_on, context.childUndecoratedLazy(i_qs), this.child_semi, this.anno_silver_core_location);
	}
	@Override	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward tree is an append of two declarations, located at this node's location. The
	 * whole structure is built lazily from the decorated context; nothing is evaluated until a
	 * field of the forward is demanded.
	 */
	public Node evalForward(final DecoratedNode context) {
		// First half: a single `PdestructAttributeDcl` for `a`. It reuses the original `destruct`
		// and `attribute` keyword terminals and passes `a` in undecorated form.
		return new PappendAGDcl(false, new PdestructAttributeDcl(false, context.childAsIsLazy(i__G_6), context.childAsIsLazy(i__G_5), Thunk.transformUndecorate(context.childDecoratedLazy(i_a)), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// The single declaration needs its own terminating semicolon. A fresh `;` terminal is
			// made with a bogus location because it does not appear in the source text.
			return new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// The generated single declaration is placed at the location annotation of the term
			// `a` was decorated from, not at the whole multi-declaration.
			return (Object) ((Alocation)Util.uncheckedCast((Object) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a)))).getAnno_silver_core_location();
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Second half: one occurs-on declaration per entry of `qs`'s `qnames`. The helper
			// receives the `destruct` keyword's location, and the attribute reference is built as
			// a qualified-name-with-type-list from `a` with an empty type list (`PbotlNone`).
			return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), ((TDestruct_kwd) context.childAsIs(i__G_6)).location, new PqNameWithTL(false, new PqNameId(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_a)), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The qualified name for `a` reuses `a`'s own source location.
				return (Object) ((Alocation)Util.uncheckedCast((Object) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a)))).getAnno_silver_core_location();
				}
			})), new PbotlNone(false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The empty type list has no source text of its own, so it takes the location of
				// this whole node.
				return (Object) ((Alocation)Util.uncheckedCast((Object) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			}))), context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Location annotation for the outer append: the location of the term this node was
			// decorated from.
			return (Object) ((Alocation)Util.uncheckedCast((Object) PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Reports whether the local at `key` is a forward. Like the other local accessors, it indexes
	 * static arrays of length `num_local_attrs`, so `key` must be below that count.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key)
	{return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key)
	{return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs()
	{return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index)
	{return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:convenience:destructAttributeDclMultiple";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Fills the shared `unparse` slot of `synthesizedAttributes`. It must run before any
	 * instance's `unparse` is demanded; until then `getSynthesized` returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the text as right-nested string appends: "destruct attribute " ++ (a.name
				// ++ (" occurs on " ++ (qs.unparse ++ ";"))). Each inner append is wrapped in a
				// thunk, so a child's attribute is computed only when that part of the string is
				// needed.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("destruct attribute "), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The name part uses `a`'s `name` attribute, not its unparse. For `a` named
					// `foo` and `qs` unparsing to `Expr, Stmt`, the result is "destruct attribute
					// foo occurs on Expr, Stmt;".
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The list of types is taken from `qs`'s own unparse, and the closing
							// semicolon is always appended as a literal.
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";") }, null);
							}
						})}, null);
						}
					})}, null);
					}
				})}, null);
			}
		};
	}
}
